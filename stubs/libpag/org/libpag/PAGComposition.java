// Stand-in for libpag (PAG animation player), written for this project.
package org.libpag;

public class PAGComposition {
    PAGComposition() {
    }
}
