package callbacks;

public interface ResultCallback {

  /**
   * Delivers the use case once the caller's work completes.
   */
  void onResult(CreateCheckInUseCase useCase);
}
