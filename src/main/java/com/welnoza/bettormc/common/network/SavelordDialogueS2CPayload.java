/*
 * Carries an ordered list of SavelordDialogue.Entry values under ModInit.id("savelord_dialogue").
 * Callers holding plain texts build it through ofTexts, and CODEC lifts Entry.PACKET_CODEC to a
 * list codec before mapping it onto the record.
 */
package com.welnoza.bettormc.common.network;

import com.welnoza.bettormc.common.util.SavelordDialogue;
import com.welnoza.bettormc.core.ModInit;

import java.util.List;

import net.minecraft.class_2561;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

public record SavelordDialogueS2CPayload(List<SavelordDialogue.Entry> entries) implements class_8710 {

    public static final class_8710.class_9154<SavelordDialogueS2CPayload> ID = new class_8710.class_9154<>(ModInit.id("savelord_dialogue"));
    /**
     * method_56433 with class_9135.method_56363() turns the single-entry codec into a list codec,
     * which is then mapped through the constructor and the entries accessor.
     */
    public static final class_9139<class_9129, SavelordDialogueS2CPayload> CODEC = SavelordDialogue.Entry.PACKET_CODEC.method_56433(class_9135.method_56363()).method_56432(SavelordDialogueS2CPayload::new, SavelordDialogueS2CPayload::entries);

    /**
     * Wraps each text in an Entry, keeping the order; Stream.toList gives an unmodifiable list,
     * and an empty input yields a payload with no entries.
     */
    public static SavelordDialogueS2CPayload ofTexts(List<class_2561> texts) {
        return new SavelordDialogueS2CPayload(texts.stream().map(SavelordDialogue.Entry::new).toList());
    }

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
