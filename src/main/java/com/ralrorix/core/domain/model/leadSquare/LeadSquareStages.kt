/*
 * Holds the stage label used for an incoming lead.
 */
package com.ralrorix.core.domain.model.leadSquare

object LeadSquareStages {
    const val IncomingLead = "Incoming Lead"
}
