/*
 * Builds sound list entries for ten ModSounds entries, each assembled through a SoundEntryBuilder
 * chain and offered to the consumer that SoundListProvider passes in. The four Croupier sounds are
 * each linked through withEvent to a different game sound event constant. The Savelord and UI
 * sounds use with() or withVariants and take no event constant.
 */
package com.welnoza.bettormc.datagen;

import com.welnoza.bettormc.core.ModSounds;
import com.welnoza.zine.data.sound.SoundEntryBuilder;
import com.welnoza.zine.data.sound.SoundEntryConsumer;
import com.welnoza.zine.data.sound.SoundListProvider;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.class_3417;

public class ModSoundListGen extends SoundListProvider {
    public ModSoundListGen(FabricDataOutput output) {
        super(output);
    }

    @Override
    protected void generate(SoundEntryConsumer consumer) {
        // The ambient, hurt, death and yes entries each pass a distinct game sound event to
        // withEvent.
        SoundEntryBuilder.of(ModSounds.ENTITY_CROUPIER_AMBIENT).withEvent(class_3417.field_17747).offerTo(consumer);
        SoundEntryBuilder.of(ModSounds.ENTITY_CROUPIER_HURT).withEvent(class_3417.field_17749).offerTo(consumer);
        SoundEntryBuilder.of(ModSounds.ENTITY_CROUPIER_DEATH).withEvent(class_3417.field_17748).offerTo(consumer);
        SoundEntryBuilder.of(ModSounds.ENTITY_CROUPIER_YES).withEvent(class_3417.field_17752).offerTo(consumer);
        // Unlike the Croupier entries above, the remaining entries name no game sound event.
        SoundEntryBuilder.of(ModSounds.SAVELORD_ENTER).with().offerTo(consumer);
        SoundEntryBuilder.of(ModSounds.SAVELORD_EXIT).with().offerTo(consumer);
        // SAVELORD_TALK is the only entry given a count, with withVariants(3), while the other
        // entries pass no number.
        SoundEntryBuilder.of(ModSounds.SAVELORD_TALK).withVariants(3).offerTo(consumer);
        SoundEntryBuilder.of(ModSounds.UI_PURCHASE).with().offerTo(consumer);
        SoundEntryBuilder.of(ModSounds.UI_SUCCESS).with().offerTo(consumer);
        SoundEntryBuilder.of(ModSounds.UI_FAIL).with().offerTo(consumer);
    }
}
