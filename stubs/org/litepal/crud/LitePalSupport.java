// Stand-in for LitePal's model base class (not served by any registry): marks a class whose
// public fields are columns of the table named after it.
package org.litepal.crud;

/**
 * Empty, unlike LitePal's class, which carries save, update and delete methods.
 */
public abstract class LitePalSupport {
}
