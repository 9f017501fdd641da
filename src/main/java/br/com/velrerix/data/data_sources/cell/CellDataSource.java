package br.com.velrerix.data.data_sources.cell;

import br.com.velrerix.data.network.model.cell.CellMeetingCanceledRequest;
import br.com.velrerix.data.network.model.cell.CellMeetingReportedRequest;
import br.com.velrerix.data.network.model.cell.CellMeetingResponse;
import network.pagedlist.PagedListResponse;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

/**
 * Fonte de dados para as células.
 */
public interface CellDataSource {

    /**
     * Busca uma célula específica.
     */
    Object getCellById(int id, Continuation<? super CellMeetingResponse> emitter);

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
        Continuation<? super PagedListResponse<CellMeetingResponse>> emitter
    );

    /**
     * Reporta uma reunião de célula.
     */
    Object reportCellMeeting(
            int meetingId,
            CellMeetingReportedRequest reportedRequest,
            Continuation<? super CellMeetingResponse> emitter
    );

    /**
     * Cancela uma reunião de célula.
     */
    Object cancelCellMeeting(
            int meetingId,
            CellMeetingCanceledRequest canceledRequest,
            Continuation<? super Unit> emitter
    );
}
