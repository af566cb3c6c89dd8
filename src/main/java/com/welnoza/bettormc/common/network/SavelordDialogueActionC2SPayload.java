/*
 * Wraps one SavelordDialogue.Action under ModInit.id("savelord_dialogue_action"). CODEC reuses
 * Action.PACKET_CODEC, mapped through the constructor to decode and the action accessor to encode,
 * so the bytes are just those of the action; method_56479 returns the ID constant.
 */
package com.welnoza.bettormc.common.network;

import com.welnoza.bettormc.common.util.SavelordDialogue;
import com.welnoza.bettormc.core.ModInit;

import io.netty.buffer.ByteBuf;

import net.minecraft.class_8710;
import net.minecraft.class_9139;

public record SavelordDialogueActionC2SPayload(SavelordDialogue.Action action) implements class_8710 {

    public static final class_8710.class_9154<SavelordDialogueActionC2SPayload> ID = new class_8710.class_9154<>(ModInit.id("savelord_dialogue_action"));
    public static final class_9139<ByteBuf, SavelordDialogueActionC2SPayload> CODEC = SavelordDialogue.Action.PACKET_CODEC.method_56432(SavelordDialogueActionC2SPayload::new, SavelordDialogueActionC2SPayload::action);

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
