/*
 * Keeps a croupier, but its init adds no widgets.
 */
package com.welnoza.bettormc.client.screen;

import com.welnoza.bettormc.common.entity.CroupierEntity;

public class LoansScreen extends BaseScreen {
    private final CroupierEntity croupier;
    
    public LoansScreen(CroupierEntity croupier) {
        this.croupier = croupier;
    }
    
    @Override
    protected void method_25426() {
    
    }
}
