/*
 * A scratch-ticket item with two uses. Using it in the main hand on the server attaches a fresh
 * ticket component on first use and sends that component to the player's ticket screen. Using it
 * on a croupier pays out the component's reward and uses up one ticket.
 */
package com.welnoza.bettormc.common.item;

import com.welnoza.bettormc.common.component.MoneyComponent;
import com.welnoza.bettormc.common.item.component.CraftOffTicketComponent;
import com.welnoza.bettormc.common.network.CraftOffTicketScreenS2CPayload;
import com.welnoza.bettormc.core.ModDataComponentTypes;
import com.welnoza.bettormc.core.ModEntities;
import com.welnoza.bettormc.core.ModSounds;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_3222;

public class CraftOffTicketItem extends class_1792 {
    public CraftOffTicketItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        // Off-hand use falls back to default item behavior, so only the main hand opens the
        // ticket.
        if(hand == class_1268.field_5810)
            return super.method_7836(world, user, hand);
        // The client stops here, so the component is only created and sent on the server.
        if(world.method_8608())
            return class_1269.field_21466;
        class_1799 stack = user.method_5998(hand);
        CraftOffTicketComponent component;
        // An existing component is reused so reopening shows the same board. Otherwise a new one
        // with a random seed and a wager of 5 is stored on the stack.
        if(stack.method_57826(ModDataComponentTypes.CRAFT_OFF_TICKET))
            component = stack.method_58694(ModDataComponentTypes.CRAFT_OFF_TICKET);
        else {
            component = CraftOffTicketComponent.create(world.field_9229, 5);
            stack.method_57379(ModDataComponentTypes.CRAFT_OFF_TICKET, component);
        }
        if(user instanceof class_3222 serverPlayerEntity)
            ServerPlayNetworking.send(serverPlayerEntity, new CraftOffTicketScreenS2CPayload(component));
        return class_1269.field_21466;
    }

    @Override
    public class_1269 method_7847(class_1799 stack, class_1657 user, class_1309 entity, class_1268 hand) {
        CraftOffTicketComponent component = stack.method_58694(ModDataComponentTypes.CRAFT_OFF_TICKET);
        // Only works on croupiers and only for stacks that carry a component. A ticket whose grid
        // has crafted nothing still gets consumed and pays 0.
        if(component != null && entity.method_5864().equals(ModEntities.CROUPIER)) {
            // Money and sound happen only on the server, while the stack is decremented on both
            // sides.
            if(!user.method_73183().method_8608()) {
                MoneyComponent.get(user).addMoney(component.getReward());
                entity.method_56078(ModSounds.ENTITY_CROUPIER_YES);
            }
            stack.method_57008(1, user);
            return class_1269.field_5812;
        }
        return super.method_7847(stack, user, entity, hand);
    }
}
