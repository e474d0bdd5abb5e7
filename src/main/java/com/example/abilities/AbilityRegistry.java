/*
 * Gathers command registration for the five hero ability sets behind registerAll. StarterMod calls
 * it from its command callback, and it passes the dispatcher, registry access and environment on
 * unchanged.
 */
package com.example.abilities;

import com.example.abilities.crimeboss.CrimeBossAbilities;
import com.example.abilities.mystic.MysticAbilities;
import com.example.abilities.speedster.SpeedsterAbilities;
import com.example.abilities.titan.TitanAbilities;
import com.example.abilities.webhero.WebHeroAbilities;
import com.mojang.brigadier.CommandDispatcher;

import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_7157;

public class AbilityRegistry {
    /**
     * Each set is registered in the listed order, and every one adds its commands to the same
     * shared dispatcher.
     */
    public static void registerAll(CommandDispatcher<class_2168> dispatcher, class_7157 registryAccess, class_2170.class_5364 environment) {
        SpeedsterAbilities.register(dispatcher, registryAccess, environment);
        CrimeBossAbilities.register(dispatcher, registryAccess, environment);
        TitanAbilities.register(dispatcher, registryAccess, environment);
        WebHeroAbilities.register(dispatcher, registryAccess, environment);
        MysticAbilities.register(dispatcher, registryAccess, environment);
    }
}
