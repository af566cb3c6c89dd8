/*
 * Registers the bettormc command tree, whose literals route to small static executors that read or
 * change mod state. Money and rent subcommands act on components fetched from the command source's
 * world. Market subcommands that take no player fetch MarketsComponent through
 * source.method_9211().method_3845(), while the market screen and sell subcommands fetch it from
 * the executing player. The debug branch sends dialogue and market payloads straight to that
 * player, clears a croupier request flag, or sets the rent loss flag. Setters return 1, and
 * queries return their value cut to an int.
 */
package com.welnoza.bettormc.common.command;

import com.welnoza.bettormc.common.component.CroupierCompanionComponent;
import com.welnoza.bettormc.common.component.MarketsComponent;
import com.welnoza.bettormc.common.component.MoneyComponent;
import com.welnoza.bettormc.common.component.RentComponent;
import com.welnoza.bettormc.common.network.MarketScreenS2CPayload;
import com.welnoza.bettormc.common.network.SavelordDialogueS2CPayload;
import com.welnoza.bettormc.common.util.Market;
import com.welnoza.bettormc.common.util.SavelordDialogue;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Function;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1792;
import net.minecraft.class_1937;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2178;
import net.minecraft.class_2245;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_6880;
import net.minecraft.class_7157;
import net.minecraft.class_7733;
import net.minecraft.class_7924;

/**
 * Holds only static members and keeps no state; each executor finds its component again on every
 * call.
 */
public class BettorMCCommand {
    /**
     * Builds the whole tree in one register call, with the root's requires predicate from
     * method_71774 and field_31839 applied to every subcommand beneath it. The registryAccess
     * passed in is needed wherever an item argument or the savelord message argument is parsed.
     */
    public static void register(CommandDispatcher<class_2168> dispatcher, class_7157 registryAccess) {
        // Branches are money (set, add, subtract, query), rent (set, query, next_payment
        // set/query), market (reset, query item, next_update query/set, sell item count) and debug
        // (savelord_dialogue, savelord_intro, market_screen, remove_croupier_request, loss).
        // Amounts accept doubles of 0 or more and sell counts integers of 1 or more, so negative
        // or zero input fails at parsing before any executor runs. The money and rent setters pass
        // method references into executeMoney or executeRent, so adding another setter needs only
        // a new branch. The next_payment time is read as an int and widened to long.
        dispatcher.register(
                class_2170.method_9247("bettormc")
                        .requires(class_2170.method_71774(class_2170.field_31839))
                        .then(
                                class_2170.method_9247("money")
                                .then(
                                        class_2170.method_9247("set")
                                        .then(
                                                class_2170.method_9244("amount", DoubleArgumentType.doubleArg(0))
                                                .executes(ctx -> executeMoney(ctx.getSource(), DoubleArgumentType.getDouble(ctx, "amount"), MoneyComponent::setMoney))
                                        )
                                )
                                .then(
                                        class_2170.method_9247("add")
                                        .then(
                                                class_2170.method_9244("amount", DoubleArgumentType.doubleArg(0))
                                                .executes(ctx -> executeMoney(ctx.getSource(), DoubleArgumentType.getDouble(ctx, "amount"), MoneyComponent::addMoney))
                                        )
                                )
                                .then(
                                        class_2170.method_9247("subtract")
                                        .then(
                                                class_2170.method_9244("amount", DoubleArgumentType.doubleArg(0))
                                                .executes(ctx -> executeMoney(ctx.getSource(), DoubleArgumentType.getDouble(ctx, "amount"), MoneyComponent::subtractMoney))
                                        )
                                )
                                .then(
                                        class_2170.method_9247("query")
                                        .executes(ctx -> executeQuery(ctx.getSource(), MoneyComponent::get, MoneyComponent::getMoney))
                                )
                        )
                        .then(
                                class_2170.method_9247("rent")
                                .then(
                                        class_2170.method_9247("set")
                                        .then(
                                                class_2170.method_9244("amount", DoubleArgumentType.doubleArg(0))
                                                .executes(ctx -> executeRent(ctx.getSource(), DoubleArgumentType.getDouble(ctx, "amount"), RentComponent::setRent))
                                        )
                                )
                                .then(
                                        class_2170.method_9247("query")
                                        .executes(ctx -> executeQuery(ctx.getSource(), RentComponent::get, RentComponent::getRent))
                                )
                                .then(
                                        class_2170.method_9247("next_payment")
                                        .then(
                                                class_2170.method_9247("set")
                                                .then(
                                                        class_2170.method_9244("time", class_2245.method_9489())
                                                        .executes(ctx -> executeRent(ctx.getSource(), (long)IntegerArgumentType.getInteger(ctx, "time"), RentComponent::setNextPayment))
                                                )
                                        )
                                        .then(
                                                class_2170.method_9247("query")
                                                .executes(ctx -> executeQuery(ctx.getSource(), RentComponent::get, RentComponent::getNextPayment))
                                        )
                                )
                        )
                        .then(
                                class_2170.method_9247("market")
                                .then(
                                        class_2170.method_9247("reset")
                                        .executes(ctx -> executeResetMarkets(ctx.getSource()))
                                )
                                .then(
                                        class_2170.method_9247("query")
                                        .then(
                                                itemArg(registryAccess)
                                                .executes(ctx -> executeQueryMarket(ctx.getSource(), getItem(ctx)))
                                        )
                                )
                                .then(
                                        class_2170.method_9247("next_update")
                                        .then(
                                                class_2170.method_9247("query")
                                                .executes(ctx -> executeQuery(ctx.getSource(), MarketsComponent::get, MarketsComponent::getNextUpdate))
                                        )
                                        .then(
                                                class_2170.method_9247("set")
                                                .then(
                                                        class_2170.method_9244("time", class_2245.method_9489())
                                                        .executes(ctx -> executeSetNextMarketUpdate(ctx.getSource(), IntegerArgumentType.getInteger(ctx, "time")))
                                                )
                                        )
                                )
                                .then(
                                        class_2170.method_9247("sell")
                                        .then(
                                                itemArg(registryAccess)
                                                .then(
                                                        class_2170.method_9244("count", IntegerArgumentType.integer(1))
                                                        .executes(ctx -> executeMarketSell(ctx.getSource().method_9207(), getItem(ctx), IntegerArgumentType.getInteger(ctx, "count")))
                                                )
                                        )
                                )
                        )
                        .then(
                                class_2170.method_9247("debug")
                                .then(
                                        class_2170.method_9247("savelord_dialogue")
                                        .then(
                                                class_2170.method_9244("message", class_2178.method_9281(registryAccess))
                                                .executes(ctx -> executeSavelordDialogue(ctx.getSource().method_9207(), class_2178.method_67414(ctx, "message")))
                                        )
                                )
                                .then(
                                        class_2170.method_9247("savelord_intro")
                                        .executes(ctx -> {
                                            // Sends the fixed SavelordDialogue.INTRO_TEXTS list as
                                            // one payload to the executing player.
                                            ServerPlayNetworking.send(ctx.getSource().method_9207(), new SavelordDialogueS2CPayload(SavelordDialogue.INTRO_TEXTS));
                                            // Returns 1 whatever the client does with the payload.
                                            return 1;
                                        })
                                )
                                .then(
                                        class_2170.method_9247("market_screen")
                                        .then(
                                                itemArg(registryAccess)
                                                .executes(ctx -> executeMarketScreen(ctx.getSource().method_9207(), getItem(ctx)))
                                        )
                                )
                                .then(
                                        class_2170.method_9247("remove_croupier_request")
                                        .executes(ctx -> executeRemoveCroupierRequest(ctx.getSource().method_9207()))
                                )
                                .then(
                                        class_2170.method_9247("loss")
                                        .then(
                                                class_2170.method_9244("loss", BoolArgumentType.bool())
                                                .executes(ctx -> executeRent(ctx.getSource(), BoolArgumentType.getBool(ctx, "loss"), RentComponent::setLoss))
                                        )
                                )
                        )
        );
    }

    /**
     * Shared by the query, sell and market_screen branches so each parses the same "item" argument
     * against the registry named by class_7924.field_41197; getItem must read it back under that
     * same name.
     */
    private static RequiredArgumentBuilder<class_2168, class_6880.class_6883<class_1792>> itemArg(class_7157 registryAccess) {
        return class_2170.method_9244("item", class_7733.method_45603(registryAccess, class_7924.field_41197));
    }

    /**
     * Reads the "item" argument back through class_7733 and comp_349, and can throw
     * CommandSyntaxException, which the executes lambdas let propagate.
     */
    private static class_1792 getItem(CommandContext<class_2168> ctx) throws CommandSyntaxException {
        return class_7733.method_45602(ctx, "item", class_7924.field_41197).comp_349();
    }

    /**
     * The generic T lets one executor serve set, add and subtract: each lambda passes the parsed
     * double with the matching MoneyComponent method reference, applied to the component of the
     * source's world. It always returns 1, whatever the method did.
     */
    private static <T> int executeMoney(class_2168 source, T value, BiConsumer<MoneyComponent, T> method) {
        method.accept(MoneyComponent.get(source.method_9225()), value);
        return 1;
    }

    /**
     * Same pattern as executeMoney for RentComponent, with T ranging over double, long and boolean
     * across the rent and loss branches.
     */
    private static <T> int executeRent(class_2168 source, T value, BiConsumer<RentComponent, T> method) {
        method.accept(RentComponent.get(source.method_9225()), value);
        return 1;
    }

    /**
     * Fetches a component from the source's world with componentGetter, reads a number with
     * valueGetter, and sends its toString to the source. The return value is intValue(), so
     * fractions are dropped and a long outside the int range is narrowed by Java's rules; for
     * example a balance of 12.7 prints as 12.7 but returns 12.
     */
    private static <C, T extends Number> int executeQuery(class_2168 source, Function<class_1937, C> componentGetter, Function<C, T> valueGetter) {
        T value = valueGetter.apply(componentGetter.apply(source.method_9225()));
        // false is passed as method_9226's second argument, which is the same in every feedback
        // call in this class.
        source.method_9226(() -> class_2561.method_43470(value.toString()), false);
        return value.intValue();
    }

    /**
     * Wraps the parsed message in a single-entry list, so the client receives the same payload
     * shape as the intro but with one line.
     */
    private static int executeSavelordDialogue(class_3222 player, class_2561 message) {
        ServerPlayNetworking.send(player, new SavelordDialogueS2CPayload(List.of(new SavelordDialogue.Entry(message))));
        return 1;
    }

    /**
     * Reads the current price and trend from the market for the item and reports both in one line,
     * such as the price followed by the trend's toString.
     */
    private static int executeQueryMarket(class_2168 source, class_1792 item) {
        Market market = MarketsComponent.get(source.method_9211().method_3845()).getMarket(item);
        double price = market.getCurrentPrice();
        Market.Trend trend = market.getTrend();
        source.method_9226(() -> class_2561.method_43470(price + " " + trend), false);
        // Casting to int drops the fraction, so a price of 3.9 gives a command result of 3.
        return (int)price;
    }

    private static int executeResetMarkets(class_2168 source) {
        // Acts on the component fetched through the server, not the source's world, so the reset
        // does not depend on where the command is run.
        MarketsComponent.get(source.method_9211().method_3845()).reset();
        return 1;
    }

    private static int executeSetNextMarketUpdate(class_2168 source, int nextUpdate) {
        // Takes the parsed time argument as given; the component decides what the value means.
        MarketsComponent.get(source.method_9211().method_3845()).setNextUpdate(nextUpdate);
        return 1;
    }

    private static int executeMarketScreen(class_3222 player, class_1792 item) {
        // Sends the item and its market from the player's own MarketsComponent in one payload, so
        // the client can open a screen without a separate request.
        ServerPlayNetworking.send(player, new MarketScreenS2CPayload(item, MarketsComponent.get(player).getMarket(item)));
        return 1;
    }

    private static int executeMarketSell(class_3222 player, class_1792 item, int count) {
        // The player is passed both for fetching the component and to sell, which decides what a
        // sale of count items does.
        MarketsComponent.get(player).sell(player, item, count);
        return 1;
    }

    private static int executeRemoveCroupierRequest(class_3222 player) {
        // Only clears the flag; setting it back to true happens elsewhere, not in this command.
        CroupierCompanionComponent.get(player).setRequested(false);
        return 1;
    }
}
