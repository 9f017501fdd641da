/*
 * With only one real state, a closed indication reads the same as any unrecognised status.
 */
package br.com.velrerix.domain.model.cell

/**
 * Where an indication stands (the backend's status, upper-cased): PENDING until the cell closes
 * it; UNKNOWN for any other value.
 */
enum class CellIndicationStatus {
    PENDING,
    UNKNOWN
}
