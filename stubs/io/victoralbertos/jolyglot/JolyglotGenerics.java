// Stand-in for Jolyglot (io.victoralbertos.jolyglot, not served by Maven Central): the JSON
// serializer that a cache is given.
package io.victoralbertos.jolyglot;

import java.lang.reflect.Type;

public interface JolyglotGenerics {
    String toJson(Object src);

    <T> T fromJson(String json, Type type);
}
