// Stand-in for Brigadier's CommandDispatcher: holds the command tree and parses and runs command lines against it.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.HashMap;
import java.util.Map;

public class CommandDispatcher<S> {
    private final LiteralArgumentBuilder<S> root = LiteralArgumentBuilder.literal("");

    public void register(LiteralArgumentBuilder<S> command) {
        root.then(command);
    }

    // Each word goes to the first visible child that parses it.
    public int execute(String input, S source) throws CommandSyntaxException {
        StringReader reader = new StringReader(input);
        Map<String, Object> arguments = new HashMap<>();
        ArgumentBuilder<S, ?> node = root;
        do {
            if (node != root)
                reader.skip();
            CommandSyntaxException error = new CommandSyntaxException("Unknown or incomplete command");
            int start = reader.getCursor();
            ArgumentBuilder<S, ?> parent = node;
            // Brigadier instead prefers a literal child that matches the word and otherwise parses
            // every candidate argument, keeping the best result. In this stub the first visible
            // child in list order wins.
            for (ArgumentBuilder<S, ?> child : parent.getArguments()) {
                if (!child.getRequirement().test(source))
                    continue;
                try {
                    Object value = child.parse(reader);
                    if (reader.canRead() && reader.peek() != ' ')
                        throw new CommandSyntaxException("Expected whitespace to end one argument, but found trailing data");
                    if (child instanceof RequiredArgumentBuilder<?, ?> argument)
                        arguments.put(argument.getName(), value);
                    node = child;
                    break;
                } catch (CommandSyntaxException e) {
                    reader.setCursor(start);
                    if (child instanceof RequiredArgumentBuilder)
                        error = e;
                }
            }
            if (node == parent)
                throw error;
        } while (reader.canRead());
        if (node.getCommand() == null)
            throw new CommandSyntaxException("Unknown or incomplete command");
        return node.getCommand().run(new CommandContext<>(source, arguments));
    }
}
