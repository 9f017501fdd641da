package br.com.velrerix.data.data_sources.cell;

import br.com.velrerix.data.network.model.cell.CellMeetingCanceledRequest;
import br.com.velrerix.data.network.model.cell.CellMeetingReportedRequest;

import kotlin.coroutines.Continuation;

/**
 * Fonte de dados para as células.
 */
public interface CellDataSource {

    /**
     * Busca uma célula específica.
     */
    Object getCellById(int id, Continuation emitter);

    /**
     * Busca reuniões de uma célula específica.
     */
    Object getReportMeetings(
        long cellId, 
        int limit, 
        int offset, 
        String orderBy, 
        String dateBefore, 
        Boolean isReported, 
        Boolean canceled, 
        Continuation emitter
    );

    /**
     * Reporta uma reunião de célula.
     */
    Object reportCellMeeting(
            int meetingId,
            CellMeetingReportedRequest reportedRequest,
            Continuation emitter
    );

    /**
     * Cancela uma reunião de célula.
     */
    Object cancelCellMeeting(
            int meetingId,
            CellMeetingCanceledRequest canceledRequest,
            Continuation emitter
    );
}
