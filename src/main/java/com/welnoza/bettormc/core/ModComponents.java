/*
 * Declares the keys for the mod's player and scoreboard components and tells the component API how
 * to create each one. The croupier companion is attached to every player. Money, rent, markets and
 * wager are attached to the scoreboard rather than to any entity. Keys are looked up or created by
 * id, so each id names one component type.
 */
package com.welnoza.bettormc.core;

import com.welnoza.bettormc.common.component.CroupierCompanionComponent;
import com.welnoza.bettormc.common.component.MarketsComponent;
import com.welnoza.bettormc.common.component.MoneyComponent;
import com.welnoza.bettormc.common.component.RentComponent;
import com.welnoza.bettormc.common.component.WagerComponent;

import org.ladysnake.cca.api.v3.component.ComponentKey;
import org.ladysnake.cca.api.v3.component.ComponentRegistry;
import org.ladysnake.cca.api.v3.entity.EntityComponentFactoryRegistry;
import org.ladysnake.cca.api.v3.entity.EntityComponentInitializer;
import org.ladysnake.cca.api.v3.entity.RespawnCopyStrategy;
import org.ladysnake.cca.api.v3.scoreboard.ScoreboardComponentFactoryRegistry;
import org.ladysnake.cca.api.v3.scoreboard.ScoreboardComponentInitializer;

public class ModComponents implements EntityComponentInitializer, ScoreboardComponentInitializer {

    /**
     * Ids come from ModInit.id, so all five keys live in the bettormc namespace.
     */
    public static final ComponentKey<MoneyComponent> MONEY = ComponentRegistry.getOrCreate(
            ModInit.id("money"), MoneyComponent.class);
    public static final ComponentKey<RentComponent> RENT = ComponentRegistry.getOrCreate(
            ModInit.id("rent"), RentComponent.class);
    public static final ComponentKey<MarketsComponent> MARKETS = ComponentRegistry.getOrCreate(
            ModInit.id("markets"), MarketsComponent.class);
    public static final ComponentKey<CroupierCompanionComponent> CROUPIER_COMPANION = ComponentRegistry.getOrCreate(
            ModInit.id("croupier_companion"), CroupierCompanionComponent.class);
    public static final ComponentKey<WagerComponent> WAGER = ComponentRegistry.getOrCreate(
            ModInit.id("wager"), WagerComponent.class);

    @Override
    public void registerEntityComponentFactories(EntityComponentFactoryRegistry registry) {
        // ALWAYS_COPY keeps the companion's state across every respawn, including after death.
        registry.registerForPlayers(CROUPIER_COMPANION, CroupierCompanionComponent::new, RespawnCopyStrategy.ALWAYS_COPY);
    }

    @Override
    public void registerScoreboardComponentFactories(ScoreboardComponentFactoryRegistry registry) {
        registry.registerScoreboardComponent(MONEY, MoneyComponent::new);
        registry.registerScoreboardComponent(RENT, RentComponent::new);
        // MarketsComponent takes only the server, so the scoreboard argument is dropped.
        registry.registerScoreboardComponent(MARKETS, (scoreboard, minecraftServer) -> new MarketsComponent(minecraftServer));
        registry.registerScoreboardComponent(WAGER, WagerComponent::new);
    }
}
