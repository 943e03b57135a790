/*
 * Creates one asynchronous Handler bound to the main looper the first time the object is used, and
 * exposes it wrapped in a HandlerMessage as dispatcher. createHandler tries three ways in turn:
 * the public Handler.createAsync through reflection on API 28 and up, then the three-argument
 * constructor with the async flag set, then a plain Handler. The init block catches any Throwable,
 * so a failed build leaves dispatcher null instead of breaking class initialization.
 */
package app.handler

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import java.lang.reflect.Constructor
import java.lang.reflect.Method

object MainThreadHandler {
    @Volatile
    private var choreographer: Choreographer? = null

    /** The main-thread dispatcher, or null when it could not be built. */
    @JvmField
    val dispatcher: HandlerMessage?

    // Builds an asynchronous handler, through reflection where the public API is missing.
    fun createHandler(looper: Looper): Handler {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val declaredMethod: Method = Handler::class.java.getDeclaredMethod(
                "createAsync", *arrayOf<Class<*>>(
                    Looper::class.java
                )
            )
            // createAsync is static, so the receiver passed to invoke is null.
            val invoke = declaredMethod.invoke(null, *arrayOf<Any>(looper))
            if (invoke != null) {
                return invoke as Handler
            }
            throw NullPointerException("null cannot be cast to non-null type android.os.Handler")
        }
        val declaredConstructor: Constructor<*>?
        declaredConstructor = try {
            Handler::class.java.getDeclaredConstructor(
                Looper::class.java,
                Handler.Callback::class.java,
                Boolean::class.javaPrimitiveType
            )
        } catch (e: NoSuchMethodException) {
            // If the constructor is missing, this falls back to an ordinary synchronous handler.
            return Handler(looper)
        }
        // The arguments are the looper, no callback, and async set to true.
        val newInstance = declaredConstructor!!.newInstance(looper, null, true)
        if (newInstance != null) {
            return newInstance as Handler
        }
        throw NullPointerException("null cannot be cast to non-null type android.os.Handler")
    }

    init {
        val result = try {
            val mainLooper = Looper.getMainLooper()
            val handlerDispatcher = HandlerMessage(MainThreadHandler.createHandler(mainLooper))
            handlerDispatcher
        } catch (error: Throwable) {
            Result.failure<HandlerMessage>(error)
        }
        // On the failure path, result holds a Result, which is mapped to null. Otherwise it holds
        // the built HandlerMessage.
        dispatcher = (if (result is Result<*>) null else result) as HandlerMessage?
    }
}
