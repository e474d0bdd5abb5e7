/*
 * Sets up the mod when the loader calls onInitialize, starting with item, entity, villager and
 * quest registration. It then hooks three server events. Commands are added through a callback
 * rather than at once. A join hook hands each player the guide book a single time, remembered by a
 * string tag on the player. An end-of-tick hook drives wall crawling and the per-tick work of the
 * overload command.
 */
package com.example;

import com.example.abilities.AbilityRegistry;
import com.example.abilities.webhero.WebHeroAbilities;
import com.example.command.BattleHotbarCommand;
import com.example.command.BuyCommand;
import com.example.command.CompleteQuestCommand;
import com.example.command.CooldownCrashCommand;
import com.example.command.GuideBookCommand;
import com.example.command.OverloadCommand;
import com.example.command.SpeedCommand;
import com.example.entity.ModEntities;
import com.example.item.ModItems;
import com.example.quest.QuestTracker;
import com.example.village.ModVillagers;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.class_3222;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class StarterMod implements ModInitializer {
	public static final String MOD_ID = "startermod";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		LOGGER.info("StarterMod initializing!");

		// These four registrations run right away during initialization, unlike the event hooks
		// below, which only run their lambdas when the server fires those events.
		ModItems.register();
		ModEntities.register();
		ModVillagers.register();
		QuestTracker.register();

		// Commands go inside this callback because the dispatcher is only handed over when the
		// server builds its command tree.
		CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> {
			SpeedCommand.register(dispatcher, registryAccess, environment);
			BattleHotbarCommand.register(dispatcher, registryAccess, environment);
			AbilityRegistry.registerAll(dispatcher, registryAccess, environment);
			GuideBookCommand.register(dispatcher, registryAccess, environment);
			CompleteQuestCommand.register(dispatcher, registryAccess, environment);
			BuyCommand.register(dispatcher, registryAccess, environment);
			CooldownCrashCommand.register(dispatcher, registryAccess, environment);
			OverloadCommand.register(dispatcher, registryAccess, environment);
		});

		// Give book to players on join
		ServerPlayConnectionEvents.JOIN.register((handler, sender, server) -> {
			class_3222 player = handler.method_32311();
			// The tag makes the gift one-time: once the book is given, the same tag is added, so a
			// later join finds it and skips the gift.
			if (!player.method_5752().contains("got_guidebook")) {
				GuideBookCommand.giveBookToPlayer(player);
				player.method_5780("got_guidebook");
			}
		});

		// Wall crawl tick
		ServerTickEvents.END_SERVER_TICK.register(server -> {
			// Both run after every server tick, wall crawling first, and only the crawler update
			// is given the server.
			WebHeroAbilities.tickWallCrawlers(server);
			OverloadCommand.tick();
		});

		LOGGER.info("StarterMod initialized! Heroes are ready!");
	}
}
