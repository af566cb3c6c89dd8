/*
 * Per-player component that manages a single companion CroupierEntity on server ticks. Until a
 * croupier has been requested, it sends the intro dialogue once. While the player check
 * method_36608 holds, each tick it does at most one of three things: it checks and discards a live
 * croupier, resolves a saved reference into a live croupier, or tries to spawn one 20 to 30 blocks
 * away. Only the requested flag and the entity reference are saved through DATA_HELPER. After a
 * load, the live croupier is therefore resolved again from ref on a later tick.
 */
package com.welnoza.bettormc.common.component;

import com.welnoza.bettormc.common.entity.CroupierEntity;
import com.welnoza.bettormc.common.network.SavelordDialogueS2CPayload;
import com.welnoza.bettormc.common.util.SavelordDialogue;
import com.welnoza.bettormc.core.ModComponents;
import com.welnoza.bettormc.core.ModEntities;
import com.welnoza.zine.common.util.codec.DataHelper;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_10583;
import net.minecraft.class_11368;
import net.minecraft.class_11372;
import net.minecraft.class_1317;
import net.minecraft.class_1657;
import net.minecraft.class_2338;
import net.minecraft.class_2902;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3532;
import net.minecraft.class_3730;
import net.minecraft.class_4076;
import net.minecraft.class_5819;

import org.jspecify.annotations.Nullable;
import org.ladysnake.cca.api.v3.component.tick.ServerTickingComponent;

public class CroupierCompanionComponent implements ServerTickingComponent {
   /**
    * The keys requested and ref are the stored names, so renaming them would stop existing saves
    * from loading those values.
    */
   private static final DataHelper<CroupierCompanionComponent> DATA_HELPER = DataHelper.<CroupierCompanionComponent>builder()
      .booleanField("requested")
      .apply(false, CroupierCompanionComponent::hasRequested, CroupierCompanionComponent::setRequested)
      .nullableField(class_10583.method_66253(), "ref")
      .apply(component -> component.ref, (component, ref) -> component.ref = ref)
      .build();
   private final class_1657 player;
   @Nullable
   private CroupierEntity croupier;
   @Nullable
   private class_10583<CroupierEntity> ref;
   private boolean requested;
   /**
    * This flag is not saved, but loading a true requested value goes through setRequested, which
    * sets it again, so the intro is not resent after a reload.
    */
   private boolean sentIntroDialogue;
   public CroupierCompanionComponent(class_1657 player)
   {
      this.player = player;
   }
   public static CroupierCompanionComponent get(class_1657 player)
   {
      return ModComponents.CROUPIER_COMPANION.get(player);
   }

   public void serverTick()
   {
      // This runs at most once per component instance; the cast relies on the tick running on the
      // server side.
      if(!this.hasRequested() && !this.sentIntroDialogue)
      {
         this.sentIntroDialogue = true;
         ServerPlayNetworking.send((class_3222)this.player, new SavelordDialogueS2CPayload(SavelordDialogue.INTRO_TEXTS));
      }
      // The branches are tried in order (cached croupier, then saved ref, then spawning), so a
      // stored reference is always resolved before a new croupier is spawned.
      if(this.player.method_36608())
      {
         if(this.croupier != null)
         {
            if(this.shouldDiscardCroupier())
            {
               this.discardCroupier();
            }
         }
         else if(this.ref != null)
         {
            this.croupier = this.ref.method_73298(this.player.method_73183(), CroupierEntity.class);
            // A failed lookup clears ref, so the next tick falls through to spawning if requested
            // is still set.
            if(this.croupier == null) this.ref = null;
         }
         else if(this.hasRequested())
         {
            this.trySpawnCroupier();
         }
      }
      else if(this.croupier != null) this.discardCroupier();
   }

   private void trySpawnCroupier()
   {
      class_5819 random = this.player.method_59922();
      // The random float is in [0, 1), so the distance is in [20, 30); for example, 0.5 gives 25.
      double distance = random.method_43057() * 10.0F + 20.0F;
      class_3218 world = (class_3218)this.player.method_73183();
      float angle = random.method_43057() * (float)Math.PI * 2.0F;
      // The angle and distance offset the player's x and z, and the result is truncated to whole
      // blocks.
      int x = (int)(class_3532.method_15362(angle) * distance + this.player.method_23317());
      int z = (int)(class_3532.method_15374(angle) * distance + this.player.method_23321());
      // If this check fails the method returns without spawning, and because requested stays set
      // and croupier stays null, the next tick picks a new random spot.
      if (!world.method_8393(class_4076.method_18675(x), class_4076.method_18675(z))) return;
      int y = world.method_8624(class_2902.class_2903.field_13202, x, z);
      class_2338 pos = new class_2338(x, y, z);
      // This uses the same 50-block bound as shouldDiscardCroupier, so a newly spawned croupier is
      // not discarded again on the next tick.
      if (!pos.method_19769(this.player.method_73189(), 50.0)) return;
      if (class_1317.method_6159(ModEntities.CROUPIER).isSpawnPositionOk(world, pos, ModEntities.CROUPIER))
      {
         this.croupier = ModEntities.CROUPIER.method_47821(world, pos, class_3730.field_16459);
         this.ref = class_10583.method_73299(this.croupier);
         if(this.croupier != null)
         {
            // Gives the croupier a reference back to this player.
            this.croupier.setPlayerRef(class_10583.method_73299(this.player));
         }
      }
   }

   /**
    * Discard when the croupier is in a different world, when it has been removed, or when it is
    * farther than 50 blocks.
    */
   private boolean shouldDiscardCroupier()
   {
      if(this.croupier == null) return false;
      // The worlds are compared by identity, not by equals.
      if(this.croupier.method_73183() != this.player.method_73183()) return true;
      return this.croupier.method_31481() || this.croupier.method_5739(this.player) > 50.0F;
   }

   private void discardCroupier() {
      if(this.croupier != null) {
         this.croupier.method_31472();
         this.croupier = null;
         // Clearing ref as well means the next tick goes straight to spawning, as long as
         // requested is still true.
         this.ref = null;
      }
   }

   public boolean hasRequested() {
      return this.requested;
   }

   public void setRequested(boolean requested)
   {
      this.requested = requested;
      // Setting true also suppresses the intro; setting false does not turn it back on for this
      // instance.
      if(requested) this.sentIntroDialogue = true;
   }

   public void readData(class_11368 view) {
      DATA_HELPER.read(view, this);
   }

   public void writeData(class_11372 view) {
      DATA_HELPER.write(view, this);
   }

   /**
    * @param croupierEntity The croupier entity to be checked.
    * @return Whether the croupier entity passed to this method is the player's companion.
    */
   public boolean isCroupierCompanion(final CroupierEntity croupierEntity) {
      // The live entity is checked first; the stored reference still lets a croupier be recognized
      // before it has been resolved on a tick.
      return (this.croupier != null && this.croupier.equals(croupierEntity)) || (this.ref != null && this.ref.method_66256(croupierEntity));
   }
}
