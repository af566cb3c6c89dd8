/*
 * Immutable ticket state for a scratch game played on a 3x3 crafting grid. A random seed fixes a
 * hidden layout of nine slots, each empty, an iron ingot or a stick. The stored slots start hidden
 * and are uncovered one at a time, and each reveal rebuilds the grid and looks up a crafting
 * recipe for the result. The payout is the wager times a multiplier chosen by how many uncovered
 * slots hold items, and it is only paid when the grid crafts something. Codecs carry the state for
 * saving and networking, and the tooltip shows the wager and the current reward.
 */
package com.welnoza.bettormc.common.item.component;

import com.welnoza.bettormc.common.util.ModUtil;
import com.welnoza.zine.common.util.network.PacketCodecUtil;
import com.google.common.collect.ImmutableList;
import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import io.netty.buffer.ByteBuf;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import java.util.List;
import java.util.function.Consumer;
import java.util.function.Supplier;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1836;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3542;
import net.minecraft.class_5819;
import net.minecraft.class_8884;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;
import net.minecraft.class_9299;
import net.minecraft.class_9473;
import net.minecraft.class_9694;

public record CraftOffTicketComponent(List<Slot> slots, long seed, class_1799 result, double wager) implements class_9299 {
    /**
     * Nine hidden slots: the state of an unscratched ticket, and the default when saved data has
     * no slots.
     */
    private static final List<Slot> EMPTY_SLOTS = List.of(Slot.HIDDEN, Slot.HIDDEN, Slot.HIDDEN, Slot.HIDDEN, Slot.HIDDEN, Slot.HIDDEN, Slot.HIDDEN, Slot.HIDDEN, Slot.HIDDEN);
    /**
     * Recipe lookups for the result grid all go through this one shared cache.
     */
    private static final class_8884 RECIPE_CACHE = new class_8884(10);
    /**
     * Saved slots must number exactly nine when present. A missing result decodes as an empty
     * stack and a missing wager as 5.
     */
    public static final Codec<CraftOffTicketComponent> CODEC = RecordCodecBuilder.create(
            instance -> instance.group(
                    Codec.list(Slot.CODEC, 9, 9).optionalFieldOf("slots", EMPTY_SLOTS).forGetter(CraftOffTicketComponent::slots),
                    Codec.LONG.fieldOf("seed").forGetter(CraftOffTicketComponent::seed),
                    class_1799.field_49266.optionalFieldOf("result", class_1799.field_8037).forGetter(CraftOffTicketComponent::result),
                    Codec.DOUBLE.optionalFieldOf("wager", 5d).forGetter(CraftOffTicketComponent::wager)
            ).apply(instance, CraftOffTicketComponent::new)
    );
    /**
     * The network form caps the slot list at nine entries and sends the four fields in record
     * order.
     */
    public static final class_9139<class_9129, CraftOffTicketComponent> PACKET_CODEC = class_9139.method_56905(
            Slot.PACKET_CODEC.method_56433(class_9135.method_58000(9)), CraftOffTicketComponent::slots,
            class_9135.field_54505, CraftOffTicketComponent::seed,
            class_1799.field_49268, CraftOffTicketComponent::result,
            class_9135.field_48553, CraftOffTicketComponent::wager,
            CraftOffTicketComponent::new
    );
    // Reward multiplier, indexed by the number of revealed item slots
    public static final double[] REWARDS = new double[] {0, 0.4, 1.6, 4, 12, 40, 120, 400, 1200, 3200};
    public static final String TRANSLATION_KEY = "bettormc.craft_off_ticket.reward";

    public static CraftOffTicketComponent create(class_5819 random, double wager) {
        // Starts with every slot hidden, no result, and a random seed that fixes the layout
        // waiting to be uncovered.
        return new CraftOffTicketComponent(EMPTY_SLOTS, random.method_43055(), class_1799.field_8037, wager);
    }

    public List<Slot> getRevealedSlots() {
        // Rebuilds the whole layout from the seed on every call, so the hidden layout is never
        // stored and the same seed always gives the same nine slots. Each draw from 0 to 2 picks
        // empty, iron ingot or stick with equal chance.
        class_5819 random = class_5819.method_43049(seed);
        List<Slot> slots = new ObjectArrayList<>(9);
        for(int i = 0; i < 9; i++) {
            int id = random.method_43048(3);
            slots.add(id == 0 ? Slot.EMPTY : id == 1 ? Slot.IRON_INGOT : Slot.STICK);
        }
        return slots;
    }

    public CraftOffTicketComponent withRevealedSlot(int slot, class_3218 world) {
        // Copies the current slots and swaps in the seeded value only at the given index.
        // Revealing an already uncovered slot changes nothing, and an index outside 0 to 8 changes
        // no slot but still recomputes the result.
        List<Slot> revealedSlots = getRevealedSlots();
        ImmutableList.Builder<Slot> builder = ImmutableList.builder();
        for(int i = 0; i < 9; i++)
            builder.add(i == slot ? revealedSlots.get(i) : this.slots.get(i));
        List<Slot> slots = builder.build();
        return new CraftOffTicketComponent(slots, seed, getResultItem(slots, world), wager);
    }

    private static class_1799 getResultItem(List<Slot> slots, class_3218 world) {
        // Builds the 3x3 input in slot order, with hidden and empty slots both giving empty
        // stacks. When no recipe matches, the result is an empty stack.
        class_9694 input = class_9694.method_59986(3, 3, slots.stream().map(Slot::getStack).toList());
        return RECIPE_CACHE.method_54470(world, input).map(entry -> entry.comp_1933().method_8116(input, world.method_30349())).orElse(class_1799.field_8037);
    }

    public double getReward() {
        // A grid with no crafted result pays nothing, however many items are showing.
        if(result.method_7960())
            return 0;
        int count = 0;
        // Only iron ingots and sticks are counted. For example, four such slots with a wager of 5
        // pay REWARDS[4] * 5 = 12 * 5 = 60. The count is at most 9, which is the last index of
        // REWARDS.
        for(Slot slot : slots)
            if(slot.hasItem())
                count++;
        return REWARDS[count] * wager;
    }

    @Override
    public void method_57409(class_1792.class_9635 context, Consumer<class_2561> textConsumer, class_1836 type, class_9473 components) {
        // Shows the wager and the reward the current grid would pay if it were cashed in now.
        textConsumer.accept(class_2561.method_43469("bettormc.wager", ModUtil.moneyText(wager, false)));
        textConsumer.accept(class_2561.method_43469(TRANSLATION_KEY, ModUtil.moneyText(getReward(), false)));
    }

    /**
     * HIDDEN marks a slot not yet uncovered, and EMPTY one uncovered with nothing in it. Both give
     * the grid an empty stack, and neither counts toward the reward.
     */
    public enum Slot implements class_3542 {
        HIDDEN("hidden", () -> class_1799.field_8037),
        EMPTY("empty", () -> class_1799.field_8037),
        IRON_INGOT("iron_ingot", () -> new class_1799(class_1802.field_8620)),
        STICK("stick", () -> new class_1799(class_1802.field_8600));
        /**
         * Both codecs are built from the declared constants: the saved form uses the lowercase
         * names below, and the packet form uses the declaration order.
         */
        public static final Codec<Slot> CODEC = class_3542.method_28140(Slot::values);
        public static final class_9139<ByteBuf, Slot> PACKET_CODEC = PacketCodecUtil.enumPacketCodec(values());

        private final String name;
        private final Supplier<class_1799> stackSupplier;

        Slot(String name, Supplier<class_1799> stackSupplier) {
            this.name = name;
            this.stackSupplier = stackSupplier;
        }

        @Override
        public String method_15434() {
            return this.name;
        }

        public boolean hasItem() {
            return this != HIDDEN && this != EMPTY;
        }

        public class_1799 getStack() {
            // Iron ingot and stick slots build a new stack on each call.
            return stackSupplier.get();
        }
    }
}
