/*
 * Presents a financial-connections sheet from a configuration and an optional session context;
 * PresentDefaults.present fills in defaulted arguments from a bit mask, then calls the instance's
 * own present.
 */
package dordevik;

import com.stripe.android.financialconnections.ElementsSessionContext;
import com.stripe.android.financialconnections.FinancialConnectionsSheetConfiguration;

public interface DordeVikPresenter {
	void present(FinancialConnectionsSheetConfiguration configuration, ElementsSessionContext elementsSessionContext);

	
	public abstract class PresentDefaults {
		// Bit 2 of the mask marks elementsSessionContext as left to its default (null).
		public static void present(DordeVikPresenter $this, FinancialConnectionsSheetConfiguration configuration, ElementsSessionContext elementsSessionContext, int mask, Object handler) {
			if (handler != null) {
				throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: present");
			}
			// For example, mask 2 replaces any passed context with null, while mask 0 passes it
			// through unchanged.
			if ((mask & 2) != 0) {
				elementsSessionContext = null;
			}
			$this.present(configuration, elementsSessionContext);
		}
	}
	
}
