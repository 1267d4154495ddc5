/*
 * Declares a memberless interface annotated with Tagged, so implementers need no methods.
 */
package app.marker

import app.Tagged

@Tagged
interface Marker
