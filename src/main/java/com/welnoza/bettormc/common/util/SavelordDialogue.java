/*
 * Builds the savelord dialogue from translation keys under dialogue.savelord. and holds the fixed
 * intro and lose sequences. Each entry in those sequences carries an Action that the server
 * receiver in ModNetworking switches on. Greetings are drawn at random, rentChange describes the
 * step between two rent values, and getRent draws one change from a weighted table filtered by the
 * current rent. Every list is built once when the class loads and is immutable.
 */
package com.welnoza.bettormc.common.util;

import com.welnoza.zine.common.util.network.PacketCodecUtil;
import com.google.common.collect.ImmutableList;

import io.netty.buffer.ByteBuf;

import java.util.List;

import net.minecraft.class_156;
import net.minecraft.class_2561;
import net.minecraft.class_5819;
import net.minecraft.class_6012;
import net.minecraft.class_8824;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public final class SavelordDialogue {
    public static final List<Entry> INTRO_TEXTS = createIntroTexts();
    public static final List<Entry> LOSE_TEXTS = createLoseTexts();

    public static final List<class_2561> GREETING_TEXTS = texts("greeting", 16);
    public static final class_2561 GET_OUT_TEXT = text("get_out");

    /**
     * Entries made by add and multiply differ only in the multiply flag. Each is drawn with its
     * weight and becomes eligible only once the current rent reaches its threshold. The two
     * government entries split a weight of 10 between a 1.25 raise and a 0.75 cut.
     */
    private static final List<Rent> RENTS = List.of(
            Rent.add("penny", -0.01, 10, 1),
            Rent.add("pixelcrafter_supporter", 8, 10, 1),
            Rent.add("cost_of_living", 100, 10, 1),
            Rent.add("hard_drive", 150, 10, 1),
            Rent.add("savelord_special", 100, 10, 1),
            Rent.multiply("inflation", 1.25, 10, 1),
            Rent.add("flight_to_paris", 500, 10, 1000),
            Rent.add("hungry", 25, 10, 1),
            Rent.add("rat", 60, 10, 1),
            Rent.add("indie_game", 80, 10, 1),
            Rent.add("huge_loan", 200, 10, 500),
            Rent.add("tax_bracket", 200, 10, 500),
            Rent.add("double_it", 100, 10, 1),
            Rent.add("rounding_error", -10, 10, 11),
            Rent.add("not_enough", 100, 10, 1),
            Rent.add("baby_crushing_machine", 50, 10, 1),
            Rent.multiply("nether_quartz", 1.5, 10, 1),
            Rent.multiply("corruption", 1.5, 10, 1),
            Rent.multiply("government", 1.25, 5, 1),
            Rent.multiply("government", 0.75, 5, 1)
    );

    public static class_2561 text(String name) {
        return class_2561.method_43471("dialogue.savelord." + name);
    }

    public static class_2561 text(String name, Object... args) {
        return class_2561.method_43469("dialogue.savelord." + name, args);
    }

    /**
     * Numbering starts at 1 and includes count, so texts("greeting", 16) yields greeting1 through
     * greeting16; a count of 0 or less gives an empty list.
     */
    public static List<class_2561> texts(String name, int count) {
        ImmutableList.Builder<class_2561> builder = ImmutableList.builder();
        for(int i = 1; i <= count; i++)
            builder.add(text(name + i));
        return builder.build();
    }

    /**
     * Chooses the key by the sign of current minus previous and always passes the change as a
     * positive amount, followed by the new rent. Example: 125 after 100 gives rent_increase with
     * 25 and 125; 80 after 100 gives rent_decrease with 20 and 80.
     */
    public static class_2561 rentChange(double current, double previous) {
        double difference = current - previous;
        if(difference > 0)
            return text("rent_increase", ModUtil.format(difference), ModUtil.format(current));
        if(difference < 0)
            return text("rent_decrease", ModUtil.format(-difference), ModUtil.format(current));
        return text("rent_unchanged", ModUtil.format(current));
    }

    // Picks a weighted random rent change among those whose threshold the current rent has reached
    public static Rent getRent(class_5819 random, double current) {
        // Example: at a current rent of 100, the entries with thresholds 500 and 1000 drop out,
        // leaving 17 with a total weight of 160. Each weight-10 entry then has a 1 in 16 chance
        // and each government entry 1 in 32. Below 1, no entry passes the filter.
        class_6012.class_6006<Rent> builder = class_6012.method_66215();
        for(Rent rent : RENTS)
            if(rent.threshold <= current)
                builder.method_34975(rent, rent.weight());
        return builder.method_34974().method_66216(random);
    }

    public static class_2561 getGreeting(class_5819 random) {
        return class_156.method_32309(GREETING_TEXTS, random);
    }

    private static List<Entry> createIntroTexts() {
        ImmutableList.Builder<Entry> builder = ImmutableList.builder();
        for(int i = 1; i <= 12; i++) {
            // Only the eighth of the twelve lines carries REQUEST_CROUPIER, which the server turns
            // into a croupier request for the player.
            builder.add(new Entry(text("intro" + i), i == 8 ? Action.REQUEST_CROUPIER : Action.NONE));
        }
        return builder.build();
    }

    private static List<Entry> createLoseTexts() {
        ImmutableList.Builder<Entry> builder = ImmutableList.builder();
        for(int i = 1; i <= 5; i++) {
            // Only the fifth line carries END, which the server uses to mark a loss when the
            // player's money is negative.
            builder.add(new Entry(text("lose" + i), i == 5 ? Action.END : Action.NONE));
        }
        return builder.build();
    }

    private SavelordDialogue() {}

    public enum Action {
        NONE,
        SYNC_MONEY,
        SYNC_RENT,
        REQUEST_CROUPIER,
        END;

        public static final class_9139<ByteBuf, Action> PACKET_CODEC = PacketCodecUtil.enumPacketCodec(Action.values());
    }

    /**
     * Both factories prefix the name with rent., so the text key becomes
     * dialogue.savelord.rent.<name>.
     */
    public record Rent(class_2561 text, double change, int weight, double threshold, boolean multiply) {
        public static Rent add(String name, double change, int weight, double threshold) {
            return new Rent(SavelordDialogue.text("rent." + name), change, weight, threshold, false);
        }

        public static Rent multiply(String name, double change, int weight, double threshold) {
            return new Rent(SavelordDialogue.text("rent." + name), change, weight, threshold, true);
        }
    }

    public record Entry(class_2561 text, Action action) {
        /**
         * Writes the text and then the action, and rebuilds the record from the two decoded values
         * through the canonical constructor.
         */
        public static final class_9139<class_9129, Entry> PACKET_CODEC = class_9139.method_56435(
                class_8824.field_49666, Entry::text,
                Action.PACKET_CODEC, Entry::action,
                Entry::new);

        public Entry(class_2561 text) {
            this(text, Action.NONE);
        }
    }
}
