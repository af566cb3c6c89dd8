// Stand-in for Brigadier's LiteralArgumentBuilder: a node matching a fixed word.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class LiteralArgumentBuilder<S> extends ArgumentBuilder<S, LiteralArgumentBuilder<S>> {
    private final String literal;

    private LiteralArgumentBuilder(String literal) {
        this.literal = literal;
    }

    public static <S> LiteralArgumentBuilder<S> literal(String name) {
        return new LiteralArgumentBuilder<>(name);
    }

    /**
     * Unlike Brigadier's builder, this one parses: the next word must equal literal.
     */
    @Override
    public Object parse(StringReader reader) throws CommandSyntaxException {
        if (!(reader.readWhile(c -> c != ' ').equals(literal)))
            throw new CommandSyntaxException("Unknown or incomplete command");
        return literal;
    }
}
