/*
 * Draws the croupier entity: the constructor passes the context a class_620 built from
 * ctx.method_32167(ModClient.CROUPIER) and 0.5F, then adds a class_4004 wrapping this renderer,
 * and each state gets the same texture.
 */
package com.welnoza.bettormc.client.render;

import com.welnoza.bettormc.client.ModClient;
import com.welnoza.bettormc.client.state.CroupierEntityRenderState;
import com.welnoza.bettormc.common.entity.CroupierEntity;
import com.welnoza.bettormc.core.ModInit;

import net.minecraft.class_10080;
import net.minecraft.class_2960;
import net.minecraft.class_4004;
import net.minecraft.class_5617;
import net.minecraft.class_620;
import net.minecraft.class_927;

public class CroupierEntityRenderer extends class_927<CroupierEntity, class_10080, class_620> {
    private static final class_2960 TEXTURE = ModInit.id("textures/entity/croupier.png");
    
    public CroupierEntityRenderer(class_5617.class_5618 ctx) {
        super(ctx, new class_620(ctx.method_32167(ModClient.CROUPIER)), 0.5F);
        this.method_4046(new class_4004(this));
    }
    
    @Override
    public CroupierEntityRenderState method_55269() {
        return new CroupierEntityRenderState();
    }
    
    @Override
    public class_2960 method_3885(class_10080 state) {
        return TEXTURE;
    }
}
