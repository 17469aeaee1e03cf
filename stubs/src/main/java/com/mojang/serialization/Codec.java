// Stand-in for DataFixerUpper's Codec: reads a value from and writes it to JSON.
package com.mojang.serialization;

import com.google.gson.*;
import java.util.function.Function;

public interface Codec<A> {
    Codec<String> STRING = new Codec<>() {
        public DataResult<String> read(JsonElement json) { return json.isJsonPrimitive() ? DataResult.success(json.getAsString()) : DataResult.error(() -> "Not a string: " + json); }
        public JsonElement write(String value) { return new JsonPrimitive(value); }
    };

    static <A> Codec<A> unit(A value) {
        return new Codec<>() {
            public DataResult<A> read(JsonElement json) { return DataResult.success(value); }
            public JsonElement write(A a) { return new com.google.gson.JsonObject(); }
        };
    }

    DataResult<A> read(JsonElement json);
    JsonElement write(A value);

    default <S> Codec<S> comapFlatMap(Function<? super A, ? extends DataResult<? extends S>> to, Function<? super S, ? extends A> from) {
        Codec<A> self = this;
        return new Codec<>() {
            public DataResult<S> read(JsonElement json) { return self.read(json).flatMap(a -> (DataResult<S>) to.apply(a)); }
            public JsonElement write(S value) { return self.write(from.apply(value)); }
        };
    }

    default MapCodec<A> fieldOf(String name) { return MapCodec.field(name, this); }
}
