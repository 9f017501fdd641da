package theme

/** The design-system theme under its other name. */
typealias AppTheme = theme2.VelreRixTheme

/** The same theme under the name the pro header and the edify section import. */
typealias ICTheme = theme2.VelreRixTheme
