/*
 * Finds every generated *Binding.java source on disk and loads each class by reflection. It calls
 * the class's static inflate(inflater, parent, true) with a fresh FrameLayout as parent. A binding
 * passes when its root ends up attached to that parent and every public field typed as a View or
 * as another binding is non-null.
 */
package com.sr.accelerate.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import com.sr.accelerate.R
import java.io.File
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Each view binding inflates its layout in the app's theme and binds every view it names. */
@RunWith(RobolectricTestRunner::class)
class BindingsTest {

    @Test
    fun everyBindingInflatesAndBindsItsViews() {
        val themed = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme_NoActionBar)
        val inflater = LayoutInflater.from(themed)
        // The path is relative, so the test must run with the module folder as working directory.
        // Elsewhere list() gives null and the !! throws.
        val names = File("src/main/java/com/sr/accelerate/databinding").list()!!
            .filter { it.endsWith("Binding.java") }.map { it.removeSuffix(".java") }.sorted()
        // A floor on the count keeps a lookup that finds few or no files from passing with nothing
        // checked.
        assertTrue(names.size >= 29)
        for (name in names) {
            val cls = Class.forName("com.sr.accelerate.databinding.$name")
            val parent = FrameLayout(themed)
            val binding = try {
                cls.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
                    .invoke(null, inflater, parent, true)
            } catch (e: java.lang.reflect.InvocationTargetException) {
                // Unwraps the reflection wrapper so the failure shows the layout's own inflate
                // error, labelled with the binding's name.
                throw AssertionError("$name failed to inflate", e.targetException)
            }
            val root = cls.getMethod("getRoot").invoke(binding) as View
            assertTrue("$name root attached", root.parent === parent)
            cls.fields.filter { View::class.java.isAssignableFrom(it.type) || it.type.name.endsWith("Binding") }
                .forEach { assertNotNull("$name.${it.name}", it.get(binding)) }
        }
    }
}
