/*
 * Memberless interface annotated with Tagged; no member uses its parameter R.
 */
package app.marker

import app.Tagged

@Tagged
interface GenericMarker<R>
