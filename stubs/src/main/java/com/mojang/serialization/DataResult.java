// Stand-in for DataFixerUpper.
package com.mojang.serialization;

import java.util.function.*;

public record DataResult<R>(R value, Supplier<String> message) {
    public static <R> DataResult<R> success(R value) { return new DataResult<>(value, null); }
    /**
     * Unlike DataFixerUpper, an error here never carries a partial result.
     */
    public static <R> DataResult<R> error(Supplier<String> message) { return new DataResult<>(null, message); }
    public R getOrThrow() { if (message != null) throw new IllegalStateException(message.get()); return value; }
    public <T> DataResult<T> map(Function<? super R, ? extends T> f) { return message == null ? success(f.apply(value)) : error(message); }
    public <T> DataResult<T> flatMap(Function<? super R, DataResult<T>> f) { return message == null ? f.apply(value) : error(message); }
}
