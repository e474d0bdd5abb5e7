/*
 * Creates one instance of each item class as a static field. When register is called, it adds each
 * item to the registry under the "startermod" namespace and builds a creative tab listing them.
 * The fields are set when the class first loads, before register runs, so the registry calls and
 * the tab's lambdas all see the same objects. The ids and the tab exist only after register has
 * run, and it ends by writing a log line.
 */
package com.example.item;

import com.example.StarterMod;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1814;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

/**
 * Has no instance state; every member is static, and register is the only method.
 */
public class ModItems {

    // Custom creative tab registry key
    public static final class_5321<class_1761> HEROES_TAB =
        class_5321.method_29179(class_7924.field_44688, class_2960.method_60655("startermod", "heroes_tab"));

    // Time control items
    public static final class_1792 TIME_CRYSTAL = new TimeCrystalItem(new class_1792.class_1793().method_7889(1).method_7894(class_1814.field_8904));

    /**
     * Each action and time item uses the same settings chain, method_7889(1) then
     * method_7894(class_1814.field_8904). COIN passes 64 to method_7889 with no method_7894 call,
     * and OVERLOAD_POTION passes 16 with the same method_7894 value.
     */
    public static final class_1792 TICK_CONTROLLER = new TickControllerItem(new class_1792.class_1793().method_7889(1).method_7894(class_1814.field_8904));

    public static final class_1792 SPEED_CONTROLLER = new SpeedControllerItem(new class_1792.class_1793().method_7889(1).method_7894(class_1814.field_8904));

    // Superhero action items
    public static final class_1792 LIGHTNING_WAND = new LightningWandItem(new class_1792.class_1793().method_7889(1).method_7894(class_1814.field_8904));
    /**
     * Each constructor gets its own new settings object, so changing one item's settings does not
     * affect the others.
     */
    public static final class_1792 FORCE_PUSH = new ForcePushItem(new class_1792.class_1793().method_7889(1).method_7894(class_1814.field_8904));
    public static final class_1792 MOB_CATCHER = new MobCatcherItem(new class_1792.class_1793().method_7889(1).method_7894(class_1814.field_8904));
    public static final class_1792 FLASH_ORB = new FlashOrbItem(new class_1792.class_1793().method_7889(1).method_7894(class_1814.field_8904));
    public static final class_1792 PHASE_DEVICE = new PhaseDeviceItem(new class_1792.class_1793().method_7889(1).method_7894(class_1814.field_8904));

    // Collectible coin item (regular, not rare)
    public static final class_1792 COIN = new CoinItem(new class_1792.class_1793().method_7889(64));

    // Overload potion - end of battle boost!
    public static final class_1792 OVERLOAD_POTION = new OverloadPotionItem(new class_1792.class_1793().method_7889(16).method_7894(class_1814.field_8904));

    /**
     * Register all items
     */
    public static void register() {
        // Each id path is the field name in lower case, for example TICK_CONTROLLER under
        // "tick_controller". HEROES_TAB uses the same namespace string, so renaming it means
        // changing every call here too.
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("startermod", "time_crystal"), TIME_CRYSTAL);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("startermod", "tick_controller"), TICK_CONTROLLER);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("startermod", "speed_controller"), SPEED_CONTROLLER);

        // Register superhero items
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("startermod", "lightning_wand"), LIGHTNING_WAND);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("startermod", "force_push"), FORCE_PUSH);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("startermod", "mob_catcher"), MOB_CATCHER);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("startermod", "flash_orb"), FLASH_ORB);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("startermod", "phase_device"), PHASE_DEVICE);

        // Register coin item
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("startermod", "coin"), COIN);

        // Register overload potion
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("startermod", "overload_potion"), OVERLOAD_POTION);

        // Register custom creative tab
        class_2378.method_39197(class_7923.field_44687, HEROES_TAB, FabricItemGroup.builder()
            .method_47320(() -> new class_1799(LIGHTNING_WAND)) // Icon
            .method_47321(class_2561.method_43470("\u00a76\u26a1 My Heroes")) // Tab name
            .method_47317((displayContext, entries) -> {
                // Items appear in the tab in this order, which follows the registration order
                // above. An item left out of this list is still registered but does not show in
                // this tab.
                entries.method_45421(TIME_CRYSTAL);
                entries.method_45421(TICK_CONTROLLER);
                entries.method_45421(SPEED_CONTROLLER);
                entries.method_45421(LIGHTNING_WAND);
                entries.method_45421(FORCE_PUSH);
                entries.method_45421(MOB_CATCHER);
                entries.method_45421(FLASH_ORB);
                entries.method_45421(PHASE_DEVICE);
                entries.method_45421(COIN);
                entries.method_45421(OVERLOAD_POTION);
            })
            .method_47324());

        // This line runs only after the tab registration returns, so it marks that every call
        // above finished without throwing.
        StarterMod.LOGGER.info("All items registered!");
    }
}
