// R8's names for the types GridListFragment extends and holds, as Kotlin aliases of the real ones.
package j0

/** androidx.fragment.app.Fragment (R8 name j0.u). */
typealias u_2 = androidx.fragment.app.Fragment
