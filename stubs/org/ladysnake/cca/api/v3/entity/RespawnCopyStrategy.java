// Stand-in for Cardinal Components' RespawnCopyStrategy.
package org.ladysnake.cca.api.v3.entity;

public enum RespawnCopyStrategy {
    ALWAYS_COPY
}
