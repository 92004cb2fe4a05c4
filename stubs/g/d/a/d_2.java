// Stand-in for XXPermissions' default denial handling (not served by any registry): what e_2.b
// does by default, which is nothing.
package g.d.a;

import java.util.List;

public final class d_2 {

    public static void a(e_2 callback, List<String> permissions, boolean never) {
    }
}
