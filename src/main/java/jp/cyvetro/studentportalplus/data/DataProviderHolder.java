/*
 * Wraps one DataProvider in a holder whose public final field is set once by the constructor.
 */
package jp.cyvetro.studentportalplus.data;

import jp.cyvetro.studentportalplus.data.source.DataProvider;

public final class DataProviderHolder {
    public final DataProvider provider;

    public DataProviderHolder(DataProvider provider) {
        this.provider = provider;
    }
}
