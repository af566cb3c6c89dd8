/*
 * Writes the translation entries for the mod's entities, items, item group, ticket screen, menus,
 * HUD, disconnect screen and Savelord dialogue. generateTranslations receives a
 * TranslationBuilder, stores it in a field, then adds every key in one pass. Some keys come from
 * constants on other classes and the rest are literal strings. The two private helpers build keys
 * under the "dialogue.savelord." prefix and write through the stored builder, so they work only
 * after generateTranslations has set it. Values containing %s or %1$s/%2$s are format placeholders
 * that take arguments when the key is turned into text.
 */
package com.welnoza.bettormc.datagen;

import com.welnoza.bettormc.client.screen.CraftOffTicketScreen;
import com.welnoza.bettormc.common.item.component.CraftOffTicketComponent;
import com.welnoza.bettormc.core.ModEntities;
import com.welnoza.bettormc.core.ModItemGroups;
import com.welnoza.bettormc.core.ModItems;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricLanguageProvider;
import net.minecraft.class_7225;

public class ModLangGen extends FabricLanguageProvider {
    /**
     * Holds the builder from generateTranslations so the dialogue helpers can add entries without
     * taking it as a parameter. It is null until that method runs, and a helper called before then
     * would throw a NullPointerException.
     */
    private TranslationBuilder builder;

    /**
     * Hands the output and the pending registry lookup straight to FabricLanguageProvider and does
     * no other setup.
     */
    public ModLangGen(FabricDataOutput dataOutput, CompletableFuture<class_7225.class_7874> registryLookup) {
        super(dataOutput, registryLookup);
    }

    @Override
    public void generateTranslations(class_7225.class_7874 registryLookup, TranslationBuilder builder) {
        // This assignment must come before the first savelordDialogue call, because the helpers
        // write through this field rather than through the parameter.
        this.builder = builder;
        // The entity and item entries use the overloads that take the registered object, so the
        // key comes from that object instead of being written out here.
        builder.add(ModEntities.CROUPIER, "Croupier");
        builder.add(ModItems.CROUPIER_SPAWN_EGG, "Croupier Spawn Egg");
        builder.add(ModItems.CRAFT_OFF_TICKET, "Craft-Off Ticket");

        // The key is the ModItemGroups constant, so renaming it there carries over to this entry.
        builder.add(ModItemGroups.ITEM_GROUP_TRANSLATION_KEY, "BettorMC");

        // This is a literal key, so unlike the constant-backed keys, a rename must be matched by
        // hand wherever the text is looked up. Its single %s takes one argument.
        builder.add("bettormc.wager", "Wager: %s");
        builder.add(CraftOffTicketComponent.TRANSLATION_KEY, "Cash out for: %s");

        // These four keys are constants on CraftOffTicketScreen. The singular and plural
        // ingredient texts are separate keys, each with one %s slot for the count.
        builder.add(CraftOffTicketScreen.INSTRUCTIONS_TRANSLATION_KEY, "Scratch slots in the crafting grid to reveal items. Win a reward if an item is crafted, based on the number of ingredients.");
        builder.add(CraftOffTicketScreen.INGREDIENT_TRANSLATION_KEY, "%s Ingredient");
        builder.add(CraftOffTicketScreen.INGREDIENTS_TRANSLATION_KEY, "%s Ingredients");
        builder.add(CraftOffTicketScreen.REWARDS_TRANSLATION_KEY, "Rewards");
        
        // From here to the disconnect entry, every key is a literal string grouped by its prefix,
        // such as menu.market or hud.wager.
        builder.add("menu.croupier_home.markets", "Markets");
        builder.add("menu.croupier_home.bets", "Bets");
        builder.add("menu.croupier_home.rent", "Rent: %s");

        builder.add("menu.market.sell_one", "Sell 1");
        builder.add("menu.market.sell_all", "Sell All");
        builder.add("menu.market.current_price", "Current Price:");
        builder.add("menu.market.high", "High:");
        builder.add("menu.market.low", "Low:");

        // The number goes directly before the x, so an argument of 2 gives "2x Multiplier".
        builder.add("menu.bets.multiplier", "%sx Multiplier");
        builder.add("menu.bets.wager", "Wager");

        builder.add("menu.bets.craft_off_ticket", "Craft-Off Ticket");
        builder.add("menu.bets.hatch_chicken", "Hatch Chicken");
        builder.add("menu.bets.hatch_four_chickens", "Hatch Four Chickens");
        builder.add("menu.bets.find_heavy_core", "Find a Heavy Core");
        builder.add("menu.bets.tame_wolf", "Tame a Wolf");
        builder.add("menu.bets.tame_parrot", "Tame a Parrot");
        builder.add("menu.bets.fish_pufferfish", "Fish a Pufferfish");
        builder.add("menu.bets.fish_nautilus_shell", "Fish a Nautilus Shell");
        builder.add("menu.bets.fish_lily_pad", "Fish a Lily Pad");
        builder.add("menu.bets.gain_subscriber", "Gain a Subscriber in 10s");

        builder.add("hud.wager.current", "Current Wager");
        builder.add("hud.wager.success", "Success!");
        builder.add("hud.wager.fail", "Fail!");

        builder.add("menu.disconnect.game_over", "Game Over!");

        // The helper prepends the prefix, so this entry is stored under
        // dialogue.savelord.continue_action.
        savelordDialogue("continue_action", "Continue: [%s]");
        // Intro, greeting and lose lines carry numbered suffixes, so "intro1" is stored as
        // dialogue.savelord.intro1 and "greeting16" as dialogue.savelord.greeting16.
        savelordDialogue("intro1", "Hey! You've finally settled in, welcome!");
        savelordDialogue("intro2", "I'm your Savelord, I provide the essential service of maintaining and managing your world save!");
        savelordDialogue("intro3", "You know, it takes hard work and dedication to be a Savelord... your world was my biggest investment yet, which I'm hoping to recoup!");
        savelordDialogue("intro4", "As per the agreement, you will owe rent in order to occupy this world.");
        savelordDialogue("intro5", "Your payment will be automatically deducted at sunrise, EVERY DAY.");
        savelordDialogue("intro6", "Don't worry, your move-in day is free! My gift to you!!");
        savelordDialogue("intro7", "What's that? You're... broke?");
        savelordDialogue("intro8", "Don't worry, that's what the Croupier is for! They're always following you around to help!");
        savelordDialogue("intro9", "They'll buy valuables off of you for the market price!");
        savelordDialogue("intro10", "Oh, and... hey - I get that times are tough - so if you need it, the Croupier can also place your earnings on games of chance!");
        savelordDialogue("intro11", "Some of my clients never have to worry about their rent because they won so much! Just saying!");
        savelordDialogue("intro12", "Anyways, I'll leave you to it! Enjoy your world, I'll see you again for your first rent payment tomorrow at sunrise!");
        savelordDialogue("greeting1", "Good morning! This is your Savelord.");
        savelordDialogue("greeting2", "This is your Savelord! How are you doing?");
        savelordDialogue("greeting3", "Welcome back, Savelord here.");
        savelordDialogue("greeting4", "Hey everyone and welcome to Savelord rent reviews!");
        savelordDialogue("greeting5", "Good morning! I have a flight to catch so let's make this quick.");
        savelordDialogue("greeting6", "Ok, let's get this over with.");
        savelordDialogue("greeting7", "Hey, sorry what I said yesterday. I only meant half of it.");
        savelordDialogue("greeting8", "Good morning! I just finished filing my taxes, how about you?");
        savelordDialogue("greeting9", "I woke up today feeling grateful for my passive income. Thank you for doing your part!");
        savelordDialogue("greeting10", "It's me again! You know what time it is!");
        savelordDialogue("greeting11", "Boo! Did I scare you?");
        savelordDialogue("greeting12", "Rent time!!!");
        savelordDialogue("greeting13", "Do I see someone who needs to pay their rent? That's right, it's you!");
        savelordDialogue("greeting14", "You have pledged fealty to your Savelord, now pay up!");
        savelordDialogue("greeting15", "Hello! I'm contractually obligated to do this.");
        savelordDialogue("greeting16", "Hello everybody my name is Savelord.");
        savelordDialogue("lose1", "Well, this is awkward.");
        savelordDialogue("lose2", "You don't have enough money to cover your rent!");
        savelordDialogue("lose3", "Unfortunately, if you can't hold up your end of the deal, then I cannot hold up mine either.");
        savelordDialogue("lose4", "I hope you enjoyed your time in this world, because it is no longer yours.");
        savelordDialogue("lose5", "Goodbye!");
        // The placeholders are positional: the first argument fills the amount changed and the
        // second fills the new rent. For example, arguments 5 and 25 give "Your rent has increased
        // by 5 to 25."
        savelordDialogue("rent_increase", "Your rent has increased by %1$s to %2$s.");
        savelordDialogue("rent_decrease", "Your rent has decreased by %1$s to %2$s.");
        // This key takes only one argument, the unchanged rent.
        savelordDialogue("rent_unchanged", "Your rent remains unchanged at %s.");
        savelordDialogue("get_out", "Get out!!!");
        // Rent-change reasons go through savelordRentDialogue, so "penny" is stored as
        // dialogue.savelord.rent.penny.
        savelordRentDialogue("penny", "I found a penny! I'll pass the savings onto you!");
        savelordRentDialogue("pixelcrafter_supporter", "Great news! I bought PixelCrafter's \"Byte\" supporter rank on your behalf!");
        savelordRentDialogue("cost_of_living", "This is my contribution to the cost of living crisis!");
        savelordRentDialogue("hard_drive", "I needed to buy another hard drive to store your world, sorry.");
        savelordRentDialogue("savelord_special", "Just painted a client's entire world white! I think it looks much better but now someone has to pay for all that paint...");
        savelordRentDialogue("inflation", "I'll be adjusting your rent to match inflation!");
        savelordRentDialogue("flight_to_paris", "Wanna find out how much a flight from NYC to Paris costs?");
        savelordRentDialogue("hungry", "I'm so hungry... can you cover me today?");
        savelordRentDialogue("rat", "Turns out a rat chewed through a cable, so I'll need to replace that!");
        savelordRentDialogue("indie_game", "Have you played this new indie game? It's only a couple of bucks but I bought it for all of my friends.");
        savelordRentDialogue("huge_loan", "I wasn't feeling myself today so I took out a huge loan!");
        savelordRentDialogue("tax_bracket", "Uh oh, I went up a tax bracket, which means I need to pay more on all of my income!");
        savelordRentDialogue("double_it", "Should I increase your rent by 100.00 or double it and give it to the next person? What's that? No? You're so kind!");
        savelordRentDialogue("rounding_error", "It turns out there was a rounding error and you were overpaying, I'll get that fixed for you!");
        savelordRentDialogue("not_enough", "It turns out I didn't increase your rent enough yesterday, but it's ok, I'll fix it!");
        savelordRentDialogue("baby_crushing_machine", "Don't worry! This rent increase goes towards a charity that saves Baby Villagers from the Baby Villager Crushing Machine!");
        savelordRentDialogue("nether_quartz", "I just put all my savings into Nether Quartz and the price just crashed! Could you lend a hand?");
        savelordRentDialogue("corruption", "My spreadsheet corrupted and increased all the rents by 50%, but I'm too lazy to fix it.");
        savelordRentDialogue("government", "The government demanded that I change your rent to this...");
    }

    /**
     * Prepends "dialogue.savelord." to the name and adds the entry through the stored builder, so
     * it depends on generateTranslations having set the field first.
     */
    private void savelordDialogue(String name, String value) {
        this.builder.add("dialogue.savelord." + name, value);
    }

    /**
     * Nests the name under "rent." and delegates to savelordDialogue, which gives keys of the form
     * dialogue.savelord.rent.<name>.
     */
    private void savelordRentDialogue(String name, String value) {
        savelordDialogue("rent." + name, value);
    }
}
