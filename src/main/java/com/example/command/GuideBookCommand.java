/*
 * Registers a /guidebook command and builds a book stack whose first page lists five clickable
 * hero entries, each tied to a /heroselect command, followed by one text page per hero, a
 * progression page and a controls page. Brigadier calls giveBook, which resolves the sending
 * player and passes it to giveBookToPlayer; that method is public, so other code can hand out the
 * book without a command. createGuideBook builds a fresh stack on every call, so no book state is
 * shared between players. page wraps one formatted string into the page type the book content list
 * holds.
 */
package com.example.command;

import com.mojang.brigadier.CommandDispatcher;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2558;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_5250;
import net.minecraft.class_7157;
import net.minecraft.class_9262;
import net.minecraft.class_9302;
import net.minecraft.class_9334;

/**
 * Command that gives players a guidebook with clickable hero selection links and hero information.
 */
public class GuideBookCommand {
    
    /**
     * Registers the literal guidebook with no arguments and no requires check, so any source may
     * run it; the registry access and environment parameters are not used here.
     */
    public static void register(CommandDispatcher<class_2168> dispatcher, class_7157 registryAccess, class_2170.class_5364 environment) {
        dispatcher.register(
            class_2170.method_9247("guidebook")
                .executes(GuideBookCommand::giveBook)
        );
    }
    
    /**
     * A new book is built on each call and handed to the object returned by method_31548 through
     * method_7394, so repeated calls never share one stack.
     */
    public static void giveBookToPlayer(class_3222 player) {
        player.method_31548().method_7394(createGuideBook());
    }
    
    /**
     * Returns 1 whether or not a book was given, so a source with no player gets neither a book
     * nor an error.
     */
    private static int giveBook(com.mojang.brigadier.context.CommandContext<class_2168> ctx) {
        // method_44023 may return null here, and the check below handles that instead of letting
        // the handler throw.
        class_3222 player = ctx.getSource().method_44023();
        if (player != null) {
            giveBookToPlayer(player);
        }
        return 1;
    }
    
    /**
     * Assembles eight pages in order: the clickable index, the five hero pages in the same order
     * as the index links, then progression and controls. The § codes inside each string set colour
     * and bold for the text that follows them.
     */
    private static class_1799 createGuideBook() {
        class_1799 book = new class_1799(class_1802.field_8360);
        
        // Create pages with clickable text
        List<class_9262<class_2561>> pages = new ArrayList<>();
        
        // Create page 1 with clickable links
        class_5250 page1 = class_2561.method_43470("§6§lMY HEROES MOD\n\n§0Welcome! Click a hero:\n\n");
        
        // Each link is its own component with its own style appended to page1, so the click action
        // is bound to that one line and not to the heading or the other links.
        page1.method_10852(class_2561.method_43470("§e§l[⚡ SPEEDSTER]\n")
            .method_27694(style -> style.method_10958(
                new class_2558(class_2558.class_2559.field_11750, "/heroselect speedster"))));
        
        page1.method_10852(class_2561.method_43470("§c§l[👑 CRIME BOSS]\n")
            .method_27694(style -> style.method_10958(
                new class_2558(class_2558.class_2559.field_11750, "/heroselect crimeboss"))));
        
        page1.method_10852(class_2561.method_43470("§5§l[💎 TITAN]\n")
            .method_27694(style -> style.method_10958(
                new class_2558(class_2558.class_2559.field_11750, "/heroselect titan"))));
        
        page1.method_10852(class_2561.method_43470("§b§l[🕷 WEB HERO]\n")
            .method_27694(style -> style.method_10958(
                new class_2558(class_2558.class_2559.field_11750, "/heroselect webhero"))));
        
        page1.method_10852(class_2561.method_43470("§6§l[🟠 DR. MYSTIC]\n")
            .method_27694(style -> style.method_10958(
                new class_2558(class_2558.class_2559.field_11750, "/heroselect mystic"))));
        
        // The closing hint is appended without a style, so it carries no click action.
        page1.method_10852(class_2561.method_43470("\n§7Use §f/guidebook §7again"));
        
        // page1 is wrapped the same way page() wraps plain strings, so every entry in the list has
        // the same type.
        pages.add(class_9262.method_57137(page1));
        
        // Speedster
        pages.add(page("§e§l⚡ SPEEDSTER\n\n§0The fastest hero!\n\n" +
            "§e1:§0 Lightning Wand\n" +
            "§e2:§0 Flash Orb\n" +
            "§e3:§0 Force Push\n" +
            "§e4:§0 Phase Device\n" +
            "§e5:§0 Speed Ctrl\n" +
            "§e6:§0 Time Crystal\n" +
            "§e7:§0 Mob Catcher\n" +
            "§e8:§0 Tick Ctrl"));
        
        // Crime Boss
        pages.add(page("§c§l👑 CRIME BOSS\n\n§0Brute strength!\n\n" +
            "§c1:§0 Ground Slam\n" +
            "§c2:§0 Bulldozer\n" +
            "§c3:§0 Intimidation\n" +
            "§c4:§0 Brute Force\n" +
            "§c5:§0 Criminal Emp.\n" +
            "§c6:§0 Unbreakable\n" +
            "§c7:§0 Power Slam\n" +
            "§c8:§0 Wealth Power"));
        
        // Titan
        pages.add(page("§5§l💎 TITAN\n\n§0Infinity Stones!\n\n" +
            "§51:§0 Power Stone\n" +
            "§52:§0 Space Stone\n" +
            "§53:§0 Reality Stone\n" +
            "§54:§0 Soul Stone\n" +
            "§55:§0 Time Stone\n" +
            "§56:§0 Mind Stone\n" +
            "§57:§0 Snap\n" +
            "§58:§0 Gauntlet Beam"));
        
        // Web Hero
        pages.add(page("§b§l🕷 WEB HERO\n\n§0Spider powers!\n\n" +
            "§b1:§0 Web Swing\n" +
            "§b2:§0 Web Shoot\n" +
            "§b3:§0 Spider Sense\n" +
            "§b4:§0 Wall Crawl\n" +
            "§b5:§0 Web Pull\n" +
            "§b6:§0 Web Trap\n" +
            "§b7:§0 Agility\n" +
            "§b8:§0 Spider Strike"));
        
        // Mystic
        pages.add(page("§6§l🟠 DR. MYSTIC\n\n§0Master of mystic arts!\n\n" +
            "§61:§0 Mystic Bolt\n" +
            "§62:§0 Mystic Shield\n" +
            "§63:§0 Mirror Dim.\n" +
            "§64:§0 Time Manip.\n" +
            "§65:§0 Astral Proj.\n" +
            "§66:§0 Mystic Portal\n" +
            "§67:§0 Levitation\n" +
            "§68:§0 Reality Warp"));
        
        // Progression
        pages.add(page("§a§lPROGRESSION\n\n§0Earn XP using abilities!\n\n" +
            "§aStart:§0 99 SP\n" +
            "§aCosts:§0 1-6 SP per slot\n\n" +
            "§7Press R on locked slot!"));
        
        // Controls
        pages.add(page("§e§lCONTROLS\n\n" +
            "§eR§0 - Use/Buy ability\n" +
            "§eSneak+R§0 - Alt ability\n" +
            "§eV§0 - Next slot\n" +
            "§eB§0 - Toggle Hotbar\n\n" +
            "§e/heroselect§0 - Choose hero\n" +
            "§e/stats§0 - View progress"));
        
        // Written book content: title, author, generation, pages, resolved
        class_9302 content = new class_9302(
            class_9262.method_57137("§6My Heroes Guide"), // title
            "Robin", // author
            0, // generation
            pages, // pages
            true // resolved
        );
        
        // The content record is stored on the stack under field_49606; without this call the title
        // and pages built above never reach the item.
        book.method_57379(class_9334.field_49606, content);
        
        return book;
    }
    
    /**
     * Wraps one formatted string as a single text component; newlines inside it break lines within
     * that page and do not start new pages.
     */
    private static class_9262<class_2561> page(String text) {
        return class_9262.method_57137(class_2561.method_43470(text));
    }
}
