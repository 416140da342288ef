package com.fenvetro.dxmarket.client.preferences.impl

import com.fenvetro.dxmarket.client.preferences.data.SealedSubclasses
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.JsonSyntaxException
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import kotlin.reflect.KClass

/**
 * Writes a value of the sealed [baseType] or of one of its subclasses as {"type": simple name of
 * its class, "value": its fields}, so reading it back as the base type gives the same subclass.
 * The subclasses are those the base type lists in [SealedSubclasses].
 */
class SealedTypeAdapterFactory<B : Any> private constructor(
    private val baseType: KClass<B>,
) : TypeAdapterFactory {

    override fun <T : Any?> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
        val subclasses = baseType.java.getAnnotation(SealedSubclasses::class.java)?.clz ?: return null
        // Asked for the base type when reading, and for the value's own class when writing
        // (toJson(value) looks the adapter up by the runtime class).
        if (type.rawType != baseType.java && subclasses.none { it.java == type.rawType }) return null
        val adapters: Map<String, TypeAdapter<*>> = subclasses.associate { subclass ->
            subclass.java.simpleName to gson.getDelegateAdapter(this, TypeToken.get(subclass.java))
        }
        val jsonAdapter = gson.getAdapter(JsonObject::class.java)

        @Suppress("UNCHECKED_CAST")
        return object : TypeAdapter<T>() {
            override fun write(out: JsonWriter, value: T) {
                if (value == null) {
                    out.nullValue()
                    return
                }
                val name = (value as Any).javaClass.simpleName
                val adapter = adapters[name] as? TypeAdapter<Any>
                    ?: throw JsonParseException("$name is not listed in SealedSubclasses of ${baseType.java.name}")
                val wrapper = JsonObject()
                wrapper.addProperty(KEY_TYPE, name)
                wrapper.add(KEY_VALUE, adapter.toJsonTree(value))
                jsonAdapter.write(out, wrapper)
            }

            override fun read(reader: JsonReader): T? {
                val wrapper = jsonAdapter.read(reader) ?: return null
                val name = wrapper.get(KEY_TYPE)?.asString
                val adapter = adapters[name]
                    ?: throw JsonSyntaxException("Unknown subclass $name of ${baseType.java.name}")
                return adapter.fromJsonTree(wrapper.get(KEY_VALUE)) as T
            }
        }
    }

    companion object {
        private const val KEY_TYPE = "type"
        private const val KEY_VALUE = "value"

        fun <B : Any> of(baseType: KClass<B>): SealedTypeAdapterFactory<B> = SealedTypeAdapterFactory(baseType)
    }
}
