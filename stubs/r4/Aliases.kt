// Hilt's fragment managers under their R8 names (r4.f, r4.h), as Kotlin aliases of the real ones.
package r4

/** dagger.hilt.android.internal.managers.FragmentComponentManager. */
typealias f_2 = dagger.hilt.android.internal.managers.FragmentComponentManager

/** Hilt's fragment context wrapper, ViewComponentManager.FragmentContextWrapper. */
typealias h_2 = dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
