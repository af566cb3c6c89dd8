// Stand-in for the vanilla /give, /summon, /setblock and /tp commands.
package net.minecraft.server;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.HashMap;
import java.util.Map;
import net.minecraft.*;

final class VanillaCommands {
    private static final ArgumentType<String> WORD = reader -> reader.readWhile(c -> c != ' ');

    static void register(CommandDispatcher<class_2168> dispatcher) {
        dispatcher.register(class_2170.method_9247("give").requires(class_2170.method_71774(2)).then(arg("target").then(arg("item")
                .executes(ctx -> give(ctx, 1))
                .then(class_2170.method_9244("count", IntegerArgumentType.integer(1)).executes(ctx -> give(ctx, IntegerArgumentType.getInteger(ctx, "count")))))));
        dispatcher.register(class_2170.method_9247("summon").requires(class_2170.method_71774(2)).then(arg("entity")
                .executes(ctx -> summon(ctx, false))
                .then(xyz(ctx -> summon(ctx, true)))));
        dispatcher.register(class_2170.method_9247("setblock").requires(class_2170.method_71774(2)).then(arg("x").then(arg("y").then(arg("z")
                .then(arg("block").executes(VanillaCommands::setblock))))));
        dispatcher.register(class_2170.method_9247("tp").requires(class_2170.method_71774(2)).then(xyz(ctx -> {
            class_3222 player = ctx.getSource().method_9207();
            player.setPos(coord(ctx, "x", player.x), coord(ctx, "y", player.y), coord(ctx, "z", player.z));
            return feedback(ctx, "Teleported Player to " + player.x + ", " + player.y + ", " + player.z);
        })));
    }

    private static ArgumentBuilder<class_2168, ?> arg(String name) {
        return class_2170.method_9244(name, WORD);
    }

    private static ArgumentBuilder<class_2168, ?> xyz(com.mojang.brigadier.Command<class_2168> command) {
        return arg("x").then(arg("y").then(arg("z").executes(command)));
    }

    /**
     * Only plain and ~ relative numbers parse here, while Minecraft also accepts ^ local
     * coordinates.
     */
    private static double coord(CommandContext<class_2168> ctx, String name, double base) throws CommandSyntaxException {
        String s = ctx.getArgument(name, String.class);
        try {
            return s.startsWith("~") ? base + (s.length() > 1 ? Double.parseDouble(s.substring(1)) : 0) : Double.parseDouble(s);
        } catch (NumberFormatException e) {
            throw new CommandSyntaxException("Invalid coordinate '" + s + "'");
        }
    }

    private static class_2338 blockPos(CommandContext<class_2168> ctx) throws CommandSyntaxException {
        class_3222 p = ctx.getSource().method_9207();
        return new class_2338((int)Math.floor(coord(ctx, "x", p.x)), (int)Math.floor(coord(ctx, "y", p.y)), (int)Math.floor(coord(ctx, "z", p.z)));
    }

    private static int feedback(CommandContext<class_2168> ctx, String text) {
        ctx.getSource().method_9226(() -> class_2561.method_43470(text), true);
        return 1;
    }

    private static int give(CommandContext<class_2168> ctx, int count) throws CommandSyntaxException {
        String target = ctx.getArgument("target", String.class), id = ctx.getArgument("item", String.class);
        // Only these three exact strings pass, while Minecraft resolves any entity selector or
        // online player name.
        if (!target.equals("@s") && !target.equals("@p") && !target.equals("Player"))
            throw new CommandSyntaxException("No player was found");
        class_1792 item = class_7923.field_41178.get(class_2960.method_60654(id));
        if (item == null)
            throw new CommandSyntaxException("Unknown item '" + id + "'");
        class_3222 player = ctx.getSource().method_9207();
        class_1799 stack = new class_1799(item, count);
        if (!player.method_31548().method_7394(stack))
            player.method_7328(stack, false);
        return feedback(ctx, "Gave " + count + " [" + new class_1799(item).method_7964().getString() + "] to Player");
    }

    private static int summon(CommandContext<class_2168> ctx, boolean at) throws CommandSyntaxException {
        String id = ctx.getArgument("entity", String.class);
        class_1299<?> type = class_7923.field_41177.get(class_2960.method_60654(id));
        if (type == null || type == class_1299.field_6097)
            throw new CommandSyntaxException("Unknown entity '" + id + "'");
        class_3222 p = ctx.getSource().method_9207();
        class_1297 entity = type.create(p.method_51469());
        entity.setPos(at ? coord(ctx, "x", p.x) : p.x, at ? coord(ctx, "y", p.y) : p.y, at ? coord(ctx, "z", p.z) : p.z);
        p.method_51469().method_8649(entity);
        return feedback(ctx, "Summoned new " + class_7923.field_41177.getId(type) + " with id " + entity.method_5628());
    }

    private static int setblock(CommandContext<class_2168> ctx) throws CommandSyntaxException {
        String block = ctx.getArgument("block", String.class);
        Map<String, String> properties = new HashMap<>();
        int bracket = block.indexOf('[');
        if (bracket >= 0) {
            // Block ids and properties are stored as written, with no check, while Minecraft
            // rejects unknown blocks and properties the block lacks.
            for (String pair : block.substring(bracket + 1, block.length() - 1).split(","))
                properties.put(pair.split("=")[0], pair.split("=")[1]);
            block = block.substring(0, bracket);
        }
        class_2338 pos = blockPos(ctx);
        ctx.getSource().method_9225().setBlockState(pos, new class_2680(class_2960.method_60654(block).toString(), properties));
        return feedback(ctx, "Changed the block at " + pos.x() + ", " + pos.y() + ", " + pos.z());
    }
}
