package theme

/** The design-system theme under its other name. */
typealias AppTheme = theme2.VelreRixTheme
