// Stand-in for Brigadier's StringReader: a cursor over a command line.
package com.mojang.brigadier;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.function.Function;
import java.util.function.IntPredicate;

public class StringReader {
    private final String string;
    private int cursor;

    public StringReader(String string) {
        this.string = string;
    }

    public int getCursor() {
        return cursor;
    }

    public void setCursor(int cursor) {
        this.cursor = cursor;
    }

    public boolean canRead() {
        return cursor < string.length();
    }

    public char peek() {
        return string.charAt(cursor);
    }

    public void skip() {
        cursor++;
    }

    public String readWhile(IntPredicate allowed) {
        int start = cursor;
        while (canRead() && allowed.test(peek()))
            cursor++;
        return string.substring(start, cursor);
    }

    public String readUnquotedString() {
        // Character.isLetterOrDigit also accepts non-ASCII letters and digits, which Brigadier's
        // unquoted strings reject.
        return readWhile(c -> Character.isLetterOrDigit(c) || "_-.+".indexOf(c) >= 0);
    }

    /**
     * Brigadier also accepts single quotes and backslash escapes in quoted strings. This stub
     * takes the text up to the next double quote as it is.
     */
    public String readQuotedString() throws CommandSyntaxException {
        int end = string.indexOf('"', cursor + 1);
        if (!canRead() || peek() != '"' || end < 0)
            throw new CommandSyntaxException("Expected a quoted string");
        String result = string.substring(cursor + 1, end);
        cursor = end + 1;
        return result;
    }

    public String readString() throws CommandSyntaxException {
        return canRead() && peek() == '"' ? readQuotedString() : readUnquotedString();
    }

    private <T> T readNumber(String type, Function<String, T> parser) throws CommandSyntaxException {
        int start = cursor;
        String number = readWhile(c -> c >= '0' && c <= '9' || c == '.' || c == '-');
        try {
            return parser.apply(number);
        } catch (NumberFormatException e) {
            cursor = start;
            throw new CommandSyntaxException(number.isEmpty() ? "Expected " + type : "Invalid " + type + " '" + number + "'");
        }
    }

    public int readInt() throws CommandSyntaxException {
        return readNumber("integer", Integer::parseInt);
    }

    public double readDouble() throws CommandSyntaxException {
        return readNumber("double", Double::parseDouble);
    }

    public boolean readBoolean() throws CommandSyntaxException {
        int start = cursor;
        String value = readString();
        if (value.equals("true") || value.equals("false"))
            return value.equals("true");
        cursor = start;
        throw new CommandSyntaxException(value.isEmpty() ? "Expected bool" : "Invalid bool, expected true or false but found '" + value + "'");
    }
}
