/*
 * Receives the single notice that an instruction has finished playing.
 */
package app.instruction

/** Told when the instruction audio has finished and the continue button shows (ContinueButtonRunnable). */
interface InstructionCallback {
    fun onInstructionFinished()
}
