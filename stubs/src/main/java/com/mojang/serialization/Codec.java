// Stand-in for DataFixerUpper.
package com.mojang.serialization;

import com.google.gson.JsonElement;
import java.util.function.Function;

public interface Codec<A> {
    Codec<String> STRING = json -> json.isJsonPrimitive() ? DataResult.success(json.getAsString()) : DataResult.error(() -> "Not a string: " + json);
    static <A> Codec<A> unit(A value) { return json -> DataResult.success(value); }
    DataResult<A> read(JsonElement json);
    /**
     * Decodes only: the reverse function is ignored.
     */
    default <S> Codec<S> comapFlatMap(Function<? super A, ? extends DataResult<? extends S>> to, Function<? super S, ? extends A> from) { return json -> read(json).flatMap(a -> (DataResult<S>) to.apply(a)); }
    default MapCodec<A> fieldOf(String name) { return json -> json.has(name) ? read(json.get(name)) : DataResult.error(() -> "No key " + name); }
}
