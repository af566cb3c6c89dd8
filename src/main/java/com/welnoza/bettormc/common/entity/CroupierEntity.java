/*
 * A passive mob tied to one owning player through a reference that is saved and loaded with the
 * entity. Its goals keep it swimming, walk it after the owner when it is more than 8 blocks away,
 * and otherwise turn it toward nearby players. Right-clicking it on the server sends the player a
 * croupier screen packet carrying this entity's network id, unless the hand holds a craft-off
 * ticket. Once per second on the server it removes itself when the owner's companion component no
 * longer reports it as the companion.
 */
package com.welnoza.bettormc.common.entity;

import com.welnoza.bettormc.common.component.CroupierCompanionComponent;
import com.welnoza.bettormc.common.network.CroupierScreenS2CPayload;
import com.welnoza.bettormc.core.ModDataComponentTypes;
import com.welnoza.bettormc.core.ModSounds;
import com.welnoza.zine.common.util.codec.DataHelper;

import java.util.EnumSet;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_10583;
import net.minecraft.class_11368;
import net.minecraft.class_11372;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1282;
import net.minecraft.class_1296;
import net.minecraft.class_1299;
import net.minecraft.class_1347;
import net.minecraft.class_1352;
import net.minecraft.class_1361;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3414;
import net.minecraft.class_7;

import org.jspecify.annotations.Nullable;

public class CroupierEntity extends class_1296 {

    /**
     * Saves and loads playerRef under the "player_ref" key through the getter and setter. The
     * field is nullable, so a croupier with no owner saves and loads without it.
     */
    private static final DataHelper<CroupierEntity> DATA_HELPER = DataHelper.<CroupierEntity>builder()
            .nullableField(class_10583.method_66253(), "player_ref")
            .apply(CroupierEntity::getPlayerRef, CroupierEntity::setPlayerRef)
            .build();

    /**
     * The owner is resolved against the current world each time getPlayer is called. Null means
     * unowned, which turns off both following and the self-removal check.
     */
    private @Nullable class_10583<class_1657> playerRef;

    public CroupierEntity(class_1299<? extends class_1296> entityType, class_1937 world) {
        super(entityType, world);
    }

    @Override
    protected void method_5959() {
        // Lower numbers take precedence: swimming first, then following the owner. Looking at
        // players within 6 blocks only runs when neither of those holds the controls it needs.
        this.field_6201.method_6277(0, new class_1347(this));
        this.field_6201.method_6277(1, new FollowPlayerGoal());
        this.field_6201.method_6277(2, new class_1361(this, class_1657.class, 6f, 0.2f));
    }

    @Override
    protected class_1269 method_5992(class_1657 player, class_1268 hand) {
        // Holding a craft-off ticket leaves the interaction unhandled. This lets the ticket's own
        // entity use, which cashes it in on a croupier, take over instead of opening the screen.
        if(player.method_5998(hand).method_57826(ModDataComponentTypes.CRAFT_OFF_TICKET))
            return class_1269.field_5811;
        // Only the server-side player is sent the screen packet, but both sides report success.
        if(player instanceof class_3222 serverPlayerEntity)
            ServerPlayNetworking.send(serverPlayerEntity, new CroupierScreenS2CPayload(method_5628()));
        return class_1269.field_5812;
    }

    @Override
    public void method_5773() {
        super.method_5773();
        // Once per second, remove this croupier if it is no longer its player's companion
        if(!method_73183().method_8608() && playerRef != null && field_6012 % 20 == 0) {
            class_1657 player = getPlayer();
            // An owner that cannot be resolved gives null, so the croupier is kept until the owner
            // can be found again.
            if(player != null && !CroupierCompanionComponent.get(player).isCroupierCompanion(this))
                method_31472();
        }
    }

    public @Nullable class_10583<class_1657> getPlayerRef() {
        return playerRef;
    }

    public void setPlayerRef(@Nullable class_10583<class_1657> playerRef) {
        this.playerRef = playerRef;
    }

    public @Nullable class_1657 getPlayer() {
        return class_10583.method_73302(playerRef, method_73183());
    }

    @Override
    public @Nullable class_1296 method_5613(class_3218 world, class_1296 entity) {
        // Never produces offspring.
        return null;
    }

    @Override
    protected @Nullable class_3414 method_6011(class_1282 source) {
        return ModSounds.ENTITY_CROUPIER_HURT;
    }

    @Override
    protected @Nullable class_3414 method_5994() {
        return ModSounds.ENTITY_CROUPIER_AMBIENT;
    }

    @Override
    protected @Nullable class_3414 method_6002() {
        return ModSounds.ENTITY_CROUPIER_DEATH;
    }

    @Override
    protected void method_5652(class_11372 view) {
        // Superclass data is written first, then the owner reference, and reading follows the same
        // order.
        super.method_5652(view);
        DATA_HELPER.write(view, this);
    }

    @Override
    protected void method_5749(class_11368 view) {
        super.method_5749(view);
        DATA_HELPER.read(view, this);
    }

    /**
     * Walks the croupier toward its owner while the gap is over 8 blocks, claiming the movement
     * and look controls while active.
     */
    public class FollowPlayerGoal extends class_1352 {

        @Nullable class_1657 player;
        float oldWaterPathfindingPenalty;
        int updateCountdownTicks;

        public FollowPlayerGoal() {
            this.method_6265(EnumSet.of(class_1352.class_4134.field_18405, class_1352.class_4134.field_18406));
        }

        @Override
        public boolean method_6264() {
            // Caches the owner for this run of the goal; a distance of 8.5 starts it, but exactly
            // 8 does not.
            this.player = CroupierEntity.this.getPlayer();
            if(player == null) return false;
            return CroupierEntity.this.method_5739(player) > 8;
        }

        @Override
        public void method_6269() {
            // A countdown of zero makes the first tick compute a path at once. The old water cost
            // is saved before it is cleared so that stopping can restore it, which lets the
            // croupier path through water only while following.
            this.updateCountdownTicks = 0;
            this.oldWaterPathfindingPenalty = CroupierEntity.this.method_5944(class_7.field_18);
            CroupierEntity.this.method_5941(class_7.field_18, 0);
        }

        @Override
        public boolean method_6266() {
            // Stops once navigation goes idle, the owner is gone, or the croupier has closed to
            // within 8 blocks.
            return !CroupierEntity.this.field_6189.method_6357()
                    && player != null
                    && player.method_36608()
                    && CroupierEntity.this.method_5739(player) > 8;
        }

        @Override
        public void method_6270() {
            CroupierEntity.this.method_5941(class_7.field_18, oldWaterPathfindingPenalty);
            // Restores the saved water cost and drops the cached owner, so the next start check
            // looks the owner up again.
            this.player = null;
        }

        @Override
        public void method_6268() {
            // Turns toward the owner every tick, but only recomputes the path when the countdown
            // runs out, about every 10 ticks, moving at half speed.
            CroupierEntity.this.method_5988().method_6226(player, 10, CroupierEntity.this.method_5978());
            if(--this.updateCountdownTicks <= 0) {
                this.updateCountdownTicks = this.method_38847(10);
                CroupierEntity.this.field_6189.method_6335(player, 0.5);
            }
        }
    }
}
