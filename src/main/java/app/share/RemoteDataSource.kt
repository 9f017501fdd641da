package app.share

/**
 * The configuration a share bottom sheet is set up with (ShareBottomView.setConfiguration); the
 * sheet's binding takes it as its model.
 */
class RemoteDataSource
