// Stand-in for DataFixerUpper's DataResult: a decoded value or an error message.
package com.mojang.serialization;

import java.util.Optional;
import java.util.function.Function;
import java.util.function.Supplier;

/**
 * Unlike DataFixerUpper's DataResult, an error here never carries a partial result or lifecycle,
 * so map and flatMap just pass the message on.
 */
public final class DataResult<A> {
    private final A value;
    private final Supplier<String> error;

    private DataResult(A value, Supplier<String> error) {
        this.value = value;
        this.error = error;
    }

    public static <A> DataResult<A> success(A value) {
        return new DataResult<>(value, null);
    }

    public static <A> DataResult<A> error(Supplier<String> message) {
        return new DataResult<>(null, message);
    }

    // Runs a step that calls getOrThrow on parts; their error becomes this result's.
    public static <A> DataResult<A> attempt(Supplier<A> step) {
        try {
            return success(step.get());
        } catch (IllegalStateException e) {
            return error(e::getMessage);
        }
    }

    public Optional<A> result() {
        return Optional.ofNullable(value);
    }

    public A getOrThrow() {
        if (error != null)
            throw new IllegalStateException(error.get());
        return value;
    }

    public <B> DataResult<B> map(Function<? super A, ? extends B> function) {
        return error == null ? success(function.apply(value)) : error(error);
    }

    public <B> DataResult<B> flatMap(Function<? super A, DataResult<B>> function) {
        return error == null ? function.apply(value) : error(error);
    }
}
