/*
 * Returns the first activity that the platform's ActivityThread records as not paused, by reading
 * its hidden fields through reflection. The thread object is fetched first, then its activity map
 * is walked record by record; any exception along the way ends in null.
 */
package com.garlador.sdk.extensions

import android.app.Activity
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException

object SOLActivityUtilities {
    @Throws(NoSuchFieldException::class)
    private fun enableFieldAccess(
        instance: Any,
        fieldName: String
    ): Field {
        // getDeclaredField checks only the instance's own class, so the field must be declared
        // there, not inherited.
        val field = instance.javaClass.getDeclaredField(fieldName)
        field.isAccessible = true
        return field
    }

    private fun getCurrentActivityThread(): Any? =
        try {
            // currentActivityThread is static, so it is invoked with a null receiver.
            Class.forName("android.app.ActivityThread")
                .getMethod("currentActivityThread")
                .invoke(null)
        } catch (e: ClassNotFoundException) {
            e.printStackTrace()
            null
        } catch (e: InvocationTargetException) {
            e.printStackTrace()
            null
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
            null
        } catch (e: NoSuchMethodException) {
            e.printStackTrace()
            null
        }

    @Throws(NoSuchFieldException::class, IllegalAccessException::class)
    private fun uncheckedFieldAccess(
        instance: Any,
        fieldName: String
    ): Any? {
        val field = enableFieldAccess(instance, fieldName)
        return field[instance]
    }

    fun getCurrentActivity(): Activity? {
        try {
            val activityThread = getCurrentActivityThread() ?: run {
                return null
            }
            // If the field is not a Map the cast throws, and the catch below returns null.
            val activites = uncheckedFieldAccess(activityThread, "mActivities") as Map<*, *>
            activites.values.forEach { activityRecord ->
                val pausedField = activityRecord?.let {
                    enableFieldAccess(activityRecord, "paused")
                }
                // Null records are skipped; when several records are unpaused, the map's iteration
                // order decides which wins.
                if (pausedField != null && !pausedField.getBoolean(activityRecord)) {
                    val activityField = enableFieldAccess(activityRecord!!, "activity")
                    if (activityField.get(activityRecord) is Activity) {
                        return activityField.get(activityRecord) as Activity
                    }
                }
            }
        } catch (e: Exception) {
            e.message
            e.printStackTrace()
        }
        return null
    }
}
