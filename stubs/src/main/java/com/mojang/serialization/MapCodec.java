// Stand-in for DataFixerUpper.
package com.mojang.serialization;

import com.google.gson.JsonObject;
import java.util.function.*;

public interface MapCodec<A> {
    DataResult<A> decode(JsonObject json);
    static <A> MapCodec<A> unit(Supplier<A> value) { return json -> DataResult.success(value.get()); }
    /**
     * Ignores the reverse function; only decoding works.
     */
    default <S> MapCodec<S> xmap(Function<? super A, ? extends S> to, Function<? super S, ? extends A> from) { return json -> decode(json).map(to); }
}
