/*
 * Lists the bet kinds, each with a string name and an integer payout multiplier. The name is
 * returned by method_15434, which the class_3542.method_28140 CODEC is built around, and it also
 * forms the title's translation key; PACKET_CODEC is built from values() by PacketCodecUtil.
 */
package com.welnoza.bettormc.common.util;

import com.welnoza.zine.common.util.network.PacketCodecUtil;
import com.mojang.serialization.Codec;

import io.netty.buffer.ByteBuf;

import net.minecraft.class_2561;
import net.minecraft.class_3542;
import net.minecraft.class_9139;

public enum BetType implements class_3542 {

    /**
     * The -1 multiplier makes hasMultiplier false for this bet alone; every other constant has a
     * multiplier of 2 or more.
     */
    CRAFT_OFF_TICKET("craft_off_ticket", -1),
    HATCH_CHICKEN("hatch_chicken", 8),
    HATCH_FOUR_CHICKENS("hatch_four_chickens", 250),
    FIND_HEAVY_CORE("find_heavy_core", 12),
    TAME_WOLF("tame_wolf", 2),
    TAME_PARROT("tame_parrot", 9),
    FISH_PUFFERFISH("fish_pufferfish", 8),
    FISH_NAUTILUS_SHELL("fish_nautilus_shell", 50),
    FISH_LILY_PAD("fish_lily_pad", 55),
    GAIN_SUBSCRIBER("gain_subscriber", 100),
    ;

    public static final Codec<BetType> CODEC = class_3542.method_28140(BetType::values);
    public static final class_9139<ByteBuf, BetType> PACKET_CODEC = PacketCodecUtil.enumPacketCodec(values());

    private final String name;
    private final int multiplier;
    private final class_2561 title;

    BetType(String name, int multiplier) {
        this.name = name;
        this.multiplier = multiplier;
        // The title key is menu.bets. plus the name, so TAME_WOLF uses menu.bets.tame_wolf;
        // changing a constant's string changes both its CODEC name and its title key.
        this.title = class_2561.method_43471("menu.bets." + this.name);
    }

    public int getMultiplier() {
        return multiplier;
    }

    /**
     * Only values above 1 count, so a multiplier of 1, 0 or -1 means no multiplier.
     */
    public boolean hasMultiplier() {
        return multiplier > 1;
    }

    public class_2561 getTitle() {
        return title;
    }

    @Override
    public String method_15434() {
        return name;
    }
}
