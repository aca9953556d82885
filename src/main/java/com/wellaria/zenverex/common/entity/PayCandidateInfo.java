/*
 * An empty Serializable type that carries no fields or behaviour.
 */
package com.wellaria.zenverex.common.entity;

import java.io.Serializable;

public class PayCandidateInfo implements Serializable {
}
