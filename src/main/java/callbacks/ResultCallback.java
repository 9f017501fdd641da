/*
 * Hands a CheckInKidUseCase instance back to the caller through onResult.
 */
package callbacks;

import br.com.velrerix.domain.usecase.kids.CheckInKidUseCase;

public interface ResultCallback {

  void onResult(CheckInKidUseCase useCase);
}
