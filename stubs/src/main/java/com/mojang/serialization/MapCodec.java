// Stand-in for DataFixerUpper's MapCodec: reads a value from and writes it into the fields of a JSON object.
package com.mojang.serialization;

import com.google.gson.JsonObject;
import java.util.function.*;

public interface MapCodec<A> {
    DataResult<A> decode(JsonObject json);
    void encode(A value, JsonObject json);

    static <A> MapCodec<A> unit(Supplier<A> value) {
        return new MapCodec<>() {
            public DataResult<A> decode(JsonObject json) { return DataResult.success(value.get()); }
            public void encode(A a, JsonObject json) {}
        };
    }

    static <A> MapCodec<A> field(String name, Codec<A> codec) {
        return new MapCodec<>() {
            public DataResult<A> decode(JsonObject json) { return json.has(name) ? codec.read(json.get(name)) : DataResult.error(() -> "No key " + name); }
            public void encode(A a, JsonObject json) { json.add(name, codec.write(a)); }
        };
    }

    default <S> MapCodec<S> xmap(Function<? super A, ? extends S> to, Function<? super S, ? extends A> from) {
        MapCodec<A> self = this;
        return new MapCodec<>() {
            public DataResult<S> decode(JsonObject json) { return self.decode(json).map(to); }
            public void encode(S s, JsonObject json) { self.encode(from.apply(s), json); }
        };
    }
}
