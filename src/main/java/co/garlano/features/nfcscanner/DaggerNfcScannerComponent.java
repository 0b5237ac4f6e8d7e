/*
 * Gives the NFC scanner sheet the ApiService from the application component. Callers use
 * builder(), set appComponent and call build before inject. The component keeps only the
 * AppComponent.
 */
package co.garlano.features.nfcscanner;

import app.data.auth.ApiService;
import app.di.module.AppComponent;

import java.util.Objects;

public final class DaggerNfcScannerComponent implements NfcScannerComponent {
    public final AppComponent appComponent;

    /**
     * The constructor is private, so instances come only from builder().build().
     */
    private DaggerNfcScannerComponent(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(NfcScannerBottomSheet sheet) {
        // apiService is asked for again on every inject rather than cached. A null result throws
        // NullPointerException before the sheet is touched.
        ApiService repository = this.appComponent.apiService();
        Objects.requireNonNull(repository, "Cannot return null from a non-@Nullable component method");
        sheet.setAppComponent(repository);
    }

    public static final class Builder {
        public AppComponent appComponent;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Objects.requireNonNull(appComponent);
            return this;
        }

        public NfcScannerComponent build() {
            // build fails with NullPointerException naming AppComponent if appComponent was never
            // set.
            Objects.requireNonNull(this.appComponent, AppComponent.class.getCanonicalName() + " must be set");
            return new DaggerNfcScannerComponent(this.appComponent);
        }
    }
}
