package com.example.item;

import net.minecraft.class_1792;

/**
 * Behaves as a plain item; only its settings, set in ModItems, differ.
 */
public class CoinItem extends class_1792 {

    public CoinItem(class_1792.class_1793 settings) {
        super(settings);
    }

    // No special functionality - just a collectible currency item!
}
