/** The jobs' screens are drawn (Robolectric's native graphics), so that the PNGs they save show what the screen shows. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
package com.landabex.standins;

import org.robolectric.annotation.GraphicsMode;
