/*
 * Declares an empty public class with no fields or methods.
 */
package org.dordedex.stock.bd.dse.cse.share.market.Preference;

public class MyPreference {
}
